/*
 * Handles a coin result for the like-video screen: when the UiResult carries a CoinBean, it shows
 * the activity's receive dialog and writes the coin count into the coin label. It returns Unit so
 * it can be passed where a Kotlin one-argument function is expected.
 */
package app.like;

import com.sylavex.shotVideoProject.R;
import com.sylavex.shotVideoProject.bean.CoinBean;
import com.sylavex.shotVideoProject.bean.UiResult;
import com.sylavex.shotVideoProject.like.video.LikeVideoActivity;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * 获取激励结果处理
 *
 */
public final class CoinResultHandler extends Lambda implements Function1 {

    public final LikeVideoActivity activity;

    public CoinResultHandler(LikeVideoActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        CoinBean coinBean = (CoinBean) ((UiResult) obj).getSuccess();
        if (coinBean != null) {
            ((MaterialDialog) activity.receiveDialog.getValue()).show();
            // coinNumText may be null; the dialog is still shown, just without a count.
            if (activity.coinNumText != null) {
                activity.coinNumText.setText(
                        activity.getString(R.string.coin_num, coinBean.getCoin()));
            }
        }
        return Unit.INSTANCE;
    }
}
