/*
 * Handles a new account-list result on AccountListActivity. A list updates the adapter and
 * switches between the RecyclerView and the empty view, and an error message is shown as a toast.
 */
package app.ui2;

import android.view.View;

import app.ui.binding.ActivityAccountListBinding;

import kotlin.Unit;

import com.sylavex.shotVideoProject.account.AccountListActivity;
import com.sylavex.shotVideoProject.bean.ErrorObj;
import com.sylavex.shotVideoProject.bean.UiResult;


import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import app.util.AppUtils;

public final class AccountListObserver extends Lambda implements Function1 {
    public final AccountListActivity activity;

    public AccountListObserver(AccountListActivity accountListActivity) {
        // The arity of 1 matches the single UiResult argument.
        super(1);
        this.activity = accountListActivity;
    }

    @Override
    public final Object invoke(Object o) {
        // The value must be a UiResult; a null value would fail at getSuccess.
        UiResult uiResult = (UiResult) o;
        List list = (List) uiResult.getSuccess();
        // A null list leaves the views unchanged. An empty list hides the RecyclerView and shows
        // the empty view; a later non-empty list shows the list again.
        if (list != null) {
            AccountListActivity accountListActivity = this.activity;
            if (!list.isEmpty()) {
                ((AccountAdapter) accountListActivity.adapter.getValue()).submitList(list);
                ((ActivityAccountListBinding) accountListActivity.getBinding()).recyclerView.setVisibility(View.VISIBLE);
                ((ActivityAccountListBinding) accountListActivity.getBinding()).emptyView.rootView.setVisibility(View.GONE);
            } else {
                ((ActivityAccountListBinding) accountListActivity.getBinding()).recyclerView.setVisibility(View.GONE);
                ((ActivityAccountListBinding) accountListActivity.getBinding()).emptyView.rootView.setVisibility(View.VISIBLE);
            }
        }
        // The error is checked separately from the list, so a result carrying both updates the
        // list and also shows the toast.
        ErrorObj errorObj = uiResult.getErrorObj();
        if (errorObj != null) {
            AppUtils.showToast(this.activity, errorObj.getMsg());
        }
        // Returns Unit.INSTANCE, the Kotlin no-value result that Function1 callers expect.
        return Unit.INSTANCE;
    }
}
