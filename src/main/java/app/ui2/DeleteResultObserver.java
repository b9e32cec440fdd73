/*
 * Handles a delete result on AccountListActivity: success shows a toast and reloads the account
 * list, and an error shows its message as a toast.
 */
package app.ui2;

import kotlin.Unit;

import com.sylavex.shotVideoProject.account.AccountListActivity;
import com.sylavex.shotVideoProject.bean.ErrorObj;
import com.sylavex.shotVideoProject.bean.UiResult;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import app.util.AppUtils;

public final class DeleteResultObserver extends Lambda implements Function1 {
    public final AccountListActivity activity;

    public DeleteResultObserver(AccountListActivity accountListActivity) {
        super(1);
        this.activity = accountListActivity;
    }

    @Override
    public final Object invoke(Object o) {
        UiResult uiResult = (UiResult) o;
        // Any non-null success string counts as a completed delete; its text is not shown.
        if (((String) uiResult.getSuccess()) != null) {
            AppUtils.showToast(this.activity, "删除成功");
            // Asks the activity to load the account list again after the delete.
            this.activity.loadAccounts();
        }
        ErrorObj errorObj = uiResult.getErrorObj();
        if (errorObj != null) {
            AppUtils.showToast(this.activity, errorObj.getMsg());
        }
        return Unit.INSTANCE;
    }
}
