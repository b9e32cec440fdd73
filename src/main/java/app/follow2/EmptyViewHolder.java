/*
 * Binds the empty-placeholder row layout to a view holder, with String as its item type and no
 * extra behaviour.
 */
package app.follow2;

import app.listener.BaseViewHolder;
import app.ui.binding.LinearRootBinding;

public final class EmptyViewHolder extends BaseViewHolder<LinearRootBinding, String> {

    public EmptyViewHolder(LinearRootBinding binding) {
        super(binding);
    }

}
