/*
 * Routes a view click to one screen action chosen by an integer type, and casts the stored target
 * to the screen class that branch expects. Type 0 checks the name and account fields before asking
 * the bind view model to bind. Types 1 and 4 open MaterialDialog list pickers. Type 2 and any
 * unlisted type open WebViewActivity with the exchange or the withdrawal URL. Type 3 opens a
 * report dialog for the current content's user. Type and target must be paired correctly, because
 * a mismatch only fails at the cast when the view is clicked.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import app.publish.coroutines.ImageClassifySelected;
import app.ui.actions.BindAccountViewModel;
import app.ui.binding.WeixinActivityBinding;
import app.viewmodel.ReportViewModel;


import config.AppConstants;



import com.sylavex.shotVideoProject.MainActivity;
import com.sylavex.shotVideoProject.R;
import com.sylavex.shotVideoProject.bean.ClassifyBean;
import com.sylavex.shotVideoProject.bean.ClassifyContentBean;
import com.sylavex.shotVideoProject.bindaccount.weixin.BindWeixiActivity;
import com.sylavex.shotVideoProject.exchange.ExchangeActivity;
import com.sylavex.shotVideoProject.play.PlayActivity;
import com.sylavex.shotVideoProject.publish.PublishImageActivity;
import com.sylavex.shotVideoProject.webview.WebViewActivity;
import com.sylavex.shotVideoProject.withdrawal.WithdrawalActivity;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.picker.PickerCallback;
import app.picker.PickerFragment;
import app.report.ReportDialog;


public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Any value other than 0 to 4 falls to the withdrawal branch.
     */
    public final int type;
    /**
     * The screen the action works on. Its runtime class must match the class the type's branch
     * casts to, or onClick throws ClassCastException.
     */
    public final Object target;

    public ClickHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String msg;
        String expression;
        switch (this.type) {
            case 0:
                BindWeixiActivity bindActivity = (BindWeixiActivity) this.target;
                Intrinsics.checkNotNullParameter(bindActivity, "this$0");
                String nameStr = AppUtils.textOf(((WeixinActivityBinding) bindActivity.getBinding()).nameEdit);
                // The name is checked before the account, so when both are empty only the name
                // prompt appears. msg and expression are set as a pair so that the shared null
                // check and toast below serve both failures.
                if (TextUtils.isEmpty(nameStr)) {
                    msg = bindActivity.getString(R.string.please_input_name);
                    expression = "getString(R.string.please_input_name)";
                } else {
                    String account = AppUtils.textOf(((WeixinActivityBinding) bindActivity.getBinding()).accountEdit);
                    if (!TextUtils.isEmpty(account)) {
                        ((BindAccountViewModel) bindActivity.viewModel.getValue()).bindAccount("2", account, nameStr);
                        return;
                    }
                    msg = bindActivity.getString(R.string.please_input_account);
                    expression = "getString(R.string.please_input_account)";
                }
                Intrinsics.checkNotNullExpressionValue(msg, expression);
                AppUtils.showToast(bindActivity, msg);
                return;
            case 1:
                PickerFragment pickerFragment = (PickerFragment) this.target;
                Intrinsics.checkNotNullParameter(pickerFragment, "this$0");
                // Two fixed options are offered, picture then video, and PickerCallback receives
                // the chosen item.
                List options = AppUtils.listOf(new String[]{pickerFragment.getString(R.string.picture), pickerFragment.getString(R.string.video)});
                Context context = pickerFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                MaterialDialog classifyPicker = new MaterialDialog(context, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
                AppUtils.setListItems(classifyPicker, options, new PickerCallback(pickerFragment));
                AppUtils.bindLifecycle(classifyPicker, pickerFragment);
                classifyPicker.show();
                return;
            case 2:
                ExchangeActivity exchangeActivity = (ExchangeActivity) this.target;
                Intrinsics.checkNotNullParameter(exchangeActivity, "this$0");
                Intent exchangeIntent = new Intent(exchangeActivity, WebViewActivity.class);
                exchangeIntent.putExtra("url", AppConstants.EXCHANGE_URL);
                exchangeActivity.startActivity(exchangeIntent);
                return;
            case 3:
                PlayActivity playActivity = (PlayActivity) this.target;
                Intrinsics.checkNotNullParameter(playActivity, "this$0");
                // contentBean must be set before the click. If it is still null, this branch
                // throws an uninitialized-property exception naming mContentBean instead of
                // opening the report dialog.
                ClassifyContentBean classifyContentBean = playActivity.contentBean;
                if (classifyContentBean != null) {
                    ReportDialog.show(classifyContentBean.getUser_id(), playActivity, (ReportViewModel) playActivity.reportViewModel.getValue());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContentBean");
                    throw null;
                }
            case 4:
                PublishImageActivity publishActivity = (PublishImageActivity) this.target;
                Intrinsics.checkNotNullParameter(publishActivity, "this$0");
                ArrayList names = new ArrayList();
                // Builds the picker labels from MainActivity.cachedList, one name per cached
                // ClassifyBean and in list order. An empty cache gives an empty name list.
                int size = MainActivity.cachedList.size();
                for (int index = 0; index < size; index++) {
                    names.add(((ClassifyBean) MainActivity.cachedList.get(index)).getName());
                }
                MaterialDialog publishPicker = new MaterialDialog(publishActivity, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
                // Because names were added in cachedList order, a position chosen in this picker
                // matches the same index in cachedList.
                AppUtils.setListItems(publishPicker, names, new ImageClassifySelected(publishActivity));
                AppUtils.bindLifecycle(publishPicker, publishActivity);
                publishPicker.show();
                return;
            // Any type outside 0 to 4 lands here and assumes the target is a WithdrawalActivity.
            default:
                WithdrawalActivity withdrawalActivity = (WithdrawalActivity) this.target;
                Intrinsics.checkNotNullParameter(withdrawalActivity, "this$0");
                Intent withdrawalIntent = new Intent(withdrawalActivity, WebViewActivity.class);
                withdrawalIntent.putExtra("url", AppConstants.WITHDRAWAL_URL);
                withdrawalActivity.startActivity(withdrawalIntent);
                return;
        }
    }
}
