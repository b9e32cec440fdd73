/*
 * Binds one CoinRecord to a shared record row: remark as title, createtime as time and the coin
 * amount as text.
 */
package app.coinrecord

import app.listener.RecordAdapter
import com.sylavex.shotVideoProject.bean.CoinRecord

/**
 * The coin log, page by page: what each entry was for, when, and the coins.
 */
class CoinRecordAdapter : RecordAdapter<CoinRecord>({ it.id }) {
    override fun bind(holder: RecordHolder, record: CoinRecord) {
        holder.titleText.text = record.remark
        holder.timeText.text = record.createtime
        // toInt() drops any fraction toward zero, so 12.9 coins show as 12 and -3.5 as -3.
        holder.valueText.text = record.coin.toInt().toString()
    }
}
