/*
 * Observer for the reward coin result on FollowVideoFragment. A CoinBean opens the fragment's
 * receive dialog and writes the coin amount into it. An error shows as a toast.
 */
package app.follow;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sylavex.shotVideoProject.R;
import com.sylavex.shotVideoProject.bean.CoinBean;
import com.sylavex.shotVideoProject.bean.ErrorObj;
import com.sylavex.shotVideoProject.bean.UiResult;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 获取激励结果处理: the coins the reward video earned show in the receive dialog.
 */
public final class CoinLiveDataHandler extends Lambda implements Function1 {
    public final FollowVideoFragment fragment;

    public CoinLiveDataHandler(FollowVideoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        UiResult uiResult = (UiResult) obj;
        CoinBean coinBean = (CoinBean) uiResult.getSuccess();
        if (coinBean != null) {
            // Building the dialog sets coinNumText.
            ((MaterialDialog) fragment.receiveHongbaoDialog.getValue()).show();
            // coinNumText is read only after getValue() has built the dialog; before that it is
            // still null. The check leaves the text unset if the dialog did not assign it.
            if (fragment.coinNumText != null) {
                // The coin_num string is formatted with the coin value from the result.
                fragment.coinNumText.setText(fragment.getString(R.string.coin_num, coinBean.getCoin()));
            }
        }
        ErrorObj errorObj = uiResult.getErrorObj();
        if (errorObj != null) {
            AppUtils.showToast(fragment.requireActivity(), errorObj.getMsg());
        }
        return Unit.INSTANCE;
    }
}
