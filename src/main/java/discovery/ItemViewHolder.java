/*
 * Keeps the binding in its own typed field so the adapter can reach each row view directly when
 * filling in a post.
 */
package discovery;

import app.listener.BaseViewHolder;

import com.sylavex.shotVideoProject.bean.ClassifyContentBean;

import app.ui.binding.ItemDiscoveryBinding;

public final class ItemViewHolder extends BaseViewHolder<ItemDiscoveryBinding, ClassifyContentBean> {
    public final ItemDiscoveryBinding binding;

    public ItemViewHolder(ItemDiscoveryBinding itemDiscoveryBinding) {
        super(itemDiscoveryBinding);
        this.binding = itemDiscoveryBinding;
    }
}
