package wallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CoinEmptyItemBinding
import com.sylavex.shotVideoProject.R
import com.sylavex.shotVideoProject.bean.WithdrawalRecord

/**
 * The withdrawal records of the wallet screen, page by page: time and amount. The paging
 * source's stand-in entry (id -1000, an empty first page) shows as the "no records" row.
 */
class WalletAdapter : PagingDataAdapter<WithdrawalRecord, RecyclerView.ViewHolder>(DIFF) {
    companion object {
        private const val EMPTY_ID = -1000
        private const val TYPE_EMPTY = 1

        private val DIFF = object : DiffUtil.ItemCallback<WithdrawalRecord>() {
            override fun areItemsTheSame(oldItem: WithdrawalRecord, newItem: WithdrawalRecord) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: WithdrawalRecord, newItem: WithdrawalRecord) =
                oldItem == newItem
        }
    }

    class RecordHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleText: TextView = view.findViewById(R.id.title_text)
        val timeText: TextView = view.findViewById(R.id.time_text)
        val valueText: TextView = view.findViewById(R.id.value_text)
    }

    class EmptyHolder(binding: CoinEmptyItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int) = if (getItem(position)?.id == EMPTY_ID) TYPE_EMPTY else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == TYPE_EMPTY) return EmptyHolder(CoinEmptyItemBinding.inflate(inflater, parent))
        return RecordHolder(inflater.inflate(R.layout.item_coin_record, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val record = getItem(position) ?: return
        if (holder !is RecordHolder) return
        holder.titleText.setText(R.string.withdrawal)
        holder.timeText.text = record.createtime
        holder.valueText.text = record.money
    }
}
