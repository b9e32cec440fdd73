/*
 * Deletes the tapped account by starting a coroutine in the account view model, replacing any
 * delete still running. No result is returned here; AccountListActivity observes the outcome
 * through the view model's deleteResult.
 */
package com.sylavex.shotVideoProject.account;

import com.sylavex.shotVideoProject.bean.AccountBean;

import app.ui2.AccountViewModel;
import accounts.DeleteAccountContinuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlinx.coroutines.Job;
import app.util.AppUtils;

/**
 * Adapter callback for deleting an account. The activity passed to super is later read back as
 * this.receiver.
 */
public final class DeleteAccountHandler extends FunctionReferenceImpl implements Function1 {
    public DeleteAccountHandler(AccountListActivity accountListActivity) {
        super(1, accountListActivity, AccountListActivity.class, "onDeleteAccount", "onDeleteAccount(Lcom/sylavex/shotVideoProject/bean/AccountBean;)V", 0);
    }

    @Override
    public final Object invoke(Object item) {
        // item must be an AccountBean; anything else throws ClassCastException.
        AccountBean bean = (AccountBean) item;
        AccountListActivity activity = (AccountListActivity) this.receiver;
        // Returns the same view model instance whose deleteResult the activity observes.
        AccountViewModel accountViewModel = (AccountViewModel) activity.viewModel.getValue();
        int id = bean.getId();
        // 取消上一次删除后重新发起
        Job deleteJob = accountViewModel.deleteJob;
        if (deleteJob != null) {
            deleteJob.cancel((java.util.concurrent.CancellationException) null);
        }
        accountViewModel.deleteJob = AppUtils.launch(AppUtils.viewModelScope(accountViewModel), null, 0,
                new DeleteAccountContinuation(id, accountViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
