/*
 * A RecyclerView row base that takes its item view from a view binding's root; the binding is not
 * stored, so subclasses must keep it themselves if they need it.
 */
package app.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A list row built from a view binding: the row's view is the binding's root. T is the item type
 * the row shows.
 */
public abstract class BaseViewHolder<B extends ViewBinding, T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(@NonNull B binding) {
        super(binding.getRoot());
    }
}
