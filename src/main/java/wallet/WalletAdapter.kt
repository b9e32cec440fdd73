/*
 * Fills RecordAdapter's row for each withdrawal record with a fixed title resource and the
 * record's createtime and money text as given. It also hands the base a lambda that reads the
 * record's id.
 */
package wallet

import app.listener.RecordAdapter
import com.sylavex.shotVideoProject.R
import com.sylavex.shotVideoProject.bean.WithdrawalRecord

/**
 * The withdrawal records of the wallet screen, page by page: time and amount.
 */
class WalletAdapter : RecordAdapter<WithdrawalRecord>({ it.id }) {
    override fun bind(holder: RecordHolder, record: WithdrawalRecord) {
        holder.titleText.setText(R.string.withdrawal)
        holder.timeText.text = record.createtime
        holder.valueText.text = record.money
    }
}
