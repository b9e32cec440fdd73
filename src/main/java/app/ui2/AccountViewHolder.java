/*
 * Row holder for AccountAdapter that keeps the account item binding in a typed field, so the
 * binding code can reach each child view directly.
 */
package app.ui2;

import app.listener.BaseViewHolder;
import app.ui.binding.ItemAccountBinding;

import com.sylavex.shotVideoProject.bean.AccountBean;

public final class AccountViewHolder extends BaseViewHolder<ItemAccountBinding, AccountBean> {
    public final ItemAccountBinding binding;

    public AccountViewHolder(ItemAccountBinding itemAccountBinding) {
        super(itemAccountBinding);
        this.binding = itemAccountBinding;
    }
}
