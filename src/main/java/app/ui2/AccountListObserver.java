package app.ui2;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ActivityAccountListBinding;

import kotlin.Unit;

import com.sylavex.shotVideoProject.account.AccountListActivity;
import com.sylavex.shotVideoProject.bean.ErrorObj;
import com.sylavex.shotVideoProject.bean.UiResult;

import common.AppUtils;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;

/**
 * Applies an account list result to the activity's views.
 */
public final class AccountListObserver extends Lambda implements Function1 {
    public final AccountListActivity this$0;

    public AccountListObserver(AccountListActivity accountListActivity) {
        super(1);
        this.this$0 = accountListActivity;
    }

    @Override
    public final Object invoke(Object o) {
        UiResult uiResult = (UiResult) o;
        List list = (List) uiResult.getSuccess();
        // A null list leaves the views unchanged. An empty list hides the RecyclerView (8 is GONE)
        // and shows the empty view (0 is VISIBLE); a later non-empty list shows the list again.
        if (list != null) {
            AccountListActivity accountListActivity = this.this$0;
            if (!list.isEmpty()) {
                int i = AccountListActivity.FILTER_ALL;
                ((AccountAdapter) accountListActivity.adapter.getValue()).submitList(list);
                ((ActivityAccountListBinding) accountListActivity.getBinding()).recyclerView.setVisibility(0);
                ((ConstraintLayout) ((ActivityAccountListBinding) accountListActivity.getBinding()).emptyView.rootView).setVisibility(8);
            } else {
                int i2 = AccountListActivity.FILTER_ALL;
                ((ActivityAccountListBinding) accountListActivity.getBinding()).recyclerView.setVisibility(8);
                ((ConstraintLayout) ((ActivityAccountListBinding) accountListActivity.getBinding()).emptyView.rootView).setVisibility(0);
            }
        }
        // The error is checked separately, so a result carrying both a list and an error updates
        // the views and also shows a toast.
        ErrorObj errorObj = uiResult.getErrorObj();
        if (errorObj != null) {
            AppUtils.showToast(this.this$0, errorObj.getMsg());
        }
        return Unit.INSTANCE;
    }
}
