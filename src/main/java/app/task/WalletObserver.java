/*
 * On each wallet result with a success bean, copies its coin and total coin into the shared
 * AppConstants fields and redraws them in the fragment. setupViews and onResume later read those
 * same fields as the cached balance.
 */
package app.task;

import com.sylavex.shotVideoProject.bean.UiResult;
import com.sylavex.shotVideoProject.bean.WalletBean;

import config.AppConstants;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class WalletObserver extends Lambda implements Function1 {
    public final TaskFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        WalletBean walletBean = (WalletBean) ((UiResult) obj).getSuccess();
        if (walletBean != null) {
            AppConstants.coin = walletBean.getCoin();
            AppConstants.totalCoin = walletBean.getTotalcoin();
            this.fragment.showBalance(AppConstants.coin, AppConstants.totalCoin);
        }
        return Unit.INSTANCE;
    }

    public WalletObserver(TaskFragment taskFragment) {
        super(1);
        this.fragment = taskFragment;
    }
}
