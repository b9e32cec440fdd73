/*
 * Holds an ItemDetailHeadBinding for ClassifyContentBean rows, passing it to BaseViewHolder and
 * also exposing it as a public final field.
 */
package app.classify;

import app.listener.BaseViewHolder;
import app.ui.binding.ItemDetailHeadBinding;

import com.sylavex.shotVideoProject.bean.ClassifyContentBean;

public final class ClassifyHolder extends BaseViewHolder<ItemDetailHeadBinding, ClassifyContentBean> {

    public final ItemDetailHeadBinding binding;

    public ClassifyHolder(ItemDetailHeadBinding binding) {
        super(binding);
        this.binding = binding;
    }
}
