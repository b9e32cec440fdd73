/*
 * Handles each finish-task result posted to the task view model's finishResult. A success string
 * shows a toast with the coin amount stored when the task was tapped, then reloads the task list
 * and refreshes the wallet. An error object shows its message as a toast. The two checks are
 * independent, so a result carrying both runs both branches.
 */
package app.task;

import androidx.fragment.app.FragmentActivity;

import com.sylavex.shotVideoProject.bean.ErrorObj;
import com.sylavex.shotVideoProject.bean.UiResult;

import app.util.AppUtils;

import app.viewmodel.WalletViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class RewardResultObserver extends Lambda implements Function1 {
    public final TaskFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        UiResult uiResult = (UiResult) obj;
        String success = (String) uiResult.getSuccess();
        TaskFragment taskFragment = this.fragment;
        // Only the presence of the success string matters; its text is never shown, and the toast
        // uses coinAmount set by TaskClickHandler at tap time.
        if (success != null) {
            FragmentActivity requireActivity = taskFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            AppUtils.showToast(requireActivity, "任务完成，获得" + taskFragment.coinAmount + "个金币");
            taskFragment.getTaskViewModel().loadTaskList();
            ((WalletViewModel) taskFragment.walletViewModel.getValue()).fetchWalletInfo();
        }
        ErrorObj errorObj = uiResult.getErrorObj();
        if (errorObj != null) {
            FragmentActivity errorActivity = taskFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(errorActivity, "requireActivity()");
            AppUtils.showToast(errorActivity, errorObj.getMsg());
        }
        return Unit.INSTANCE;
    }

    public RewardResultObserver(TaskFragment taskFragment) {
        super(1);
        this.fragment = taskFragment;
    }
}
