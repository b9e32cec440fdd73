/*
 * A Paging adapter for record lists: subclasses supply an id function and fill RecordHolder rows.
 * Items are matched by that id and compared by equals, and one id marks an entry that is drawn as
 * the empty-list row.
 */
package app.listener

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CoinEmptyItemBinding
import com.sylavex.shotVideoProject.R

/**
 * A paged list of records (item_coin_record rows: title, time, value). The paging sources' stand-in
 * entry (id -1000, an empty first page) shows as the "no records" row.
 */
abstract class RecordAdapter<T : Any>(private val idOf: (T) -> Int) :
    PagingDataAdapter<T, RecyclerView.ViewHolder>(diff(idOf)) {
    companion object {
        private const val EMPTY_ID = -1000
        private const val TYPE_EMPTY = 1

        private fun <T : Any> diff(idOf: (T) -> Int) = object : DiffUtil.ItemCallback<T>() {
            // A matching id makes DiffUtil treat two items as the same row, so it moves or updates
            // the row instead of removing and inserting it. areContentsTheSame then decides,
            // through the item type's equals, whether the row is rebound.
            override fun areItemsTheSame(oldItem: T, newItem: T) = idOf(oldItem) == idOf(newItem)

            override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        }
    }

    class RecordHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleText: TextView = view.findViewById(R.id.title_text)
        val timeText: TextView = view.findViewById(R.id.time_text)
        val valueText: TextView = view.findViewById(R.id.value_text)
    }

    class EmptyHolder(binding: CoinEmptyItemBinding) : RecyclerView.ViewHolder(binding.root)

    /** Fills a record's row. */
    abstract fun bind(holder: RecordHolder, record: T)

    /**
     * A null item (a Paging placeholder) gets type 0, and any item whose id is -1000 gets the
     * empty row.
     */
    override fun getItemViewType(position: Int) = if (getItem(position)?.let(idOf) == EMPTY_ID) TYPE_EMPTY else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == TYPE_EMPTY) return EmptyHolder(CoinEmptyItemBinding.inflate(inflater, parent))
        return RecordHolder(inflater.inflate(R.layout.item_coin_record, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A placeholder's null item leaves the row as it is, and empty rows are never bound.
        val record = getItem(position) ?: return
        if (holder is RecordHolder) bind(holder, record)
    }
}
