/*
 * Handles clicks on a list dialog row: with single choice and action button 1 visible, a click
 * moves the stored activated index and redraws both rows; otherwise it calls the adapter's
 * listener and may dismiss.
 */
package app.dialog.list

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils

class ListItemViewHolder(view: View, val adapter: ListDialogAdapter) : RecyclerView.ViewHolder(view), View.OnClickListener {

    init {
        view.setOnClickListener(this)
    }

    /**
     * Assumes the row view is a ViewGroup whose first child is the title TextView.
     */
    val titleView:TextView = (view as ViewGroup).getChildAt(0) as TextView

    override fun onClick(view: View) {
        val index = adapterPosition
        val singleChoice=adapter.singleChoice
        val dialog=adapter.dialog

        if (singleChoice && AppUtils.isVisible(AppUtils.getActionButton(dialog, 1))){
            val lastActivatedIndex = (dialog.tags["activated_index"] as? Int)
            dialog.tags["activated_index"] = index
            // Null on the first pick, so only the newly picked row is redrawn.
            if (lastActivatedIndex != null){
                adapter.notifyItemChanged(lastActivatedIndex)
            }
            adapter.notifyItemChanged(index)
        } else {
            adapter.listener?.invoke(dialog, index, adapter.items[index])
            // Dismiss only when no action button is visible
            if (dialog.autoDismiss && dialog.view.buttonsLayout?.visibleButtons?.isNotEmpty() != true){
                dialog.dismiss()
            }
        }
    }
}
