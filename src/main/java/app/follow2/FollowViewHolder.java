/*
 * Keeps the item_follow binding in a field so FollowAdapter.onBindViewHolder can reach the avatar,
 * name and follow button views of a recycled row.
 */
package app.follow2;

import com.sylavex.shotVideoProject.bean.FollowBean;

import app.listener.BaseViewHolder;
import app.ui.binding.ItemFollowBinding;

public final class FollowViewHolder extends BaseViewHolder<ItemFollowBinding, FollowBean> {

    public final ItemFollowBinding binding;

    public FollowViewHolder(ItemFollowBinding binding) {
        super(binding);
        this.binding = binding;
    }

}
