/*
 * Runs the launch screen. init registers observers on the config and splash view models' results,
 * then starts a fresh load coroutine in each view model after cancelling any earlier one. It then
 * checks the stored consent flag. Without consent it shows a non-cancelable dialog whose text
 * links to the user agreement and the privacy policy, and whose buttons receive the dialog and
 * this activity. With consent it launches a coroutine in the activity's lifecycle scope, passing
 * 3000L. The observers are attached before the coroutines start.
 */
package com.sylavex.shotVideoProject.launcher;

import com.afollestad.materialdialogs.MaterialDialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.afollestad.materialdialogs.internal.main.DialogLayout;
import com.sylavex.shotVideoProject.R;

import app.citypicker.AppContextHolder;
import app.classify.DetailClickListener;
import app.launch.ConfigCallback;
import app.launch.AgreementUrlHandler;
import app.launch.PrivacyPolicySpan;
import app.launch.SplashDelayCoroutine;
import app.launch.UserAgreementSpan;
import app.listener.BaseActivity;
import app.ui2.FunctionObserver;
import app.ui.binding.FrameBinding;
import app.ui2.ClickHandler;
import app.viewmodel.ConfigLoadCoroutine;
import app.viewmodel.ConfigViewModel;
import app.viewmodel.SplashLoadCoroutine;
import app.viewmodel.SplashViewModel;


import kotlinx.coroutines.Job;
import androidx.viewbinding.ViewBinding;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class LauncherActivity extends BaseActivity {
    public static final int INITIAL_STATE;
    /**
     * Set only on the consent-dialog path, from the dialog's content_text view, and stays null
     * otherwise.
     */
    public TextView contentText;
    public final ViewModelLazy configViewModel;
    public final ViewModelLazy splashViewModel;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Same lazy pattern as the exchange screen: the config and splash view models are created on
     * the first getValue() from this activity's store and default factory.
     */
    public LauncherActivity() {
        super();
        LauncherConfigFactoryProvider factoryProvider = new LauncherConfigFactoryProvider(this);
        this.configViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ConfigViewModel.class), new LauncherConfigStoreProvider(this), factoryProvider);
        LauncherSplashFactoryProvider splashFactoryProvider = new LauncherSplashFactoryProvider(this);
        this.splashViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SplashViewModel.class), new LauncherSplashStoreProvider(this), splashFactoryProvider);
    }

    @Override
    public final ViewBinding createBinding() {
        // The inflated root must be a FrameLayout or the cast fails. The null branch throws with
        // the message rootView.
        final View inflate = getLayoutInflater().inflate(R.layout.activity_launcher, null, false);
        if (inflate != null) {
            return new FrameBinding((FrameLayout) inflate);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final void init() {
        LiveData liveData = ((ConfigViewModel) this.configViewModel.getValue()).configResult;
        ConfigCallback configCallback = new ConfigCallback(this);
        liveData.observe(this, new FunctionObserver(configCallback, 5));
        liveData = ((SplashViewModel) this.splashViewModel.getValue()).splashResult;
        // The splash result is handled by the shared AgreementUrlHandler instance rather than by
        // an object that holds this activity.
        FunctionObserver agreementUrlObserver = new FunctionObserver(AgreementUrlHandler.INSTANCE, 5);
        liveData.observe(this, agreementUrlObserver);
        ConfigViewModel configViewModel = (ConfigViewModel) this.configViewModel.getValue();
        Job configJob = configViewModel.job;
        // A job left over from an earlier init() is passed to cancel(null) before the field is
        // overwritten.
        if (configJob != null) {
            configJob.cancel(null);
        }
        // The returned Job replaces the old one in the field, so the view model holds at most one
        // running config load.
        configViewModel.job = AppUtils.launch(AppUtils.viewModelScope(configViewModel), null, 0, new ConfigLoadCoroutine(configViewModel, null), 3);
        SplashViewModel splashViewModel = (SplashViewModel) this.splashViewModel.getValue();
        Job splashJob = splashViewModel.job;
        if (splashJob != null) {
            splashJob.cancel(null);
        }
        splashViewModel.job = AppUtils.launch(AppUtils.viewModelScope(splashViewModel), null, 0, new SplashLoadCoroutine(splashViewModel, null), 3);
        // This must be set before the activity starts. When it is null, Intrinsics.throwUninitializedPropertyAccessException is called and throw
        // null then raises a NullPointerException.
        Context context = AppContextHolder.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        // A missing isAgree key reads as false, so the dialog appears on first launch and on every
        // launch until isAgree is true in the config preferences.
        if (!context.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("isAgree", false)) {
                MaterialDialog privacyDialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
                // With cancelable(false), back presses and taps outside the dialog cannot dismiss
                // it.
                privacyDialog.cancelable(false);
                AppUtils.setCustomView(privacyDialog, R.layout.privacy_dialog);
                DialogLayout dialogLayout = privacyDialog.getView();
                // Colour 0 is fully transparent and the corner radius is 0, so the dialog's own
                // background does not show behind the custom layout.
                privacyDialog.getDialogBehavior().setBackgroundColor(dialogLayout, 0, 0.0F);
                View view = AppUtils.getCustomView(privacyDialog);
                ((TextView) view.findViewById(R.id.btn_exit)).setOnClickListener(new DetailClickListener(2, privacyDialog, this));
                this.contentText = (TextView) view.findViewById(R.id.content_text);
                SpannableStringBuilder agreementText = new SpannableStringBuilder();
                // This first segment is 35 chars long (9, plus the newline, plus 15, plus 10), so
                // the first title starts at offset 35. Changing any of the appends below shifts
                // the span offsets.
                agreementText.append("欢迎来到黑兔视频！\n我们深知个人信息对您的重要性。请您仔细阅读并确认「");
                agreementText.append("用户协议");
                agreementText.append("」和「");
                agreementText.append("隐私政策");
                agreementText.append("」，特别是授权、免除或者限制责任的条款、法律适用和争议解决条款等加粗或者下划线标注的内容。我们将严格按照政策内容使用和保护您的个人信息，为您提供更好的服务。\n我们将在以上协议中向您重点说明以下内容：\n1.我们会遵循隐私政策收集、使用您的信息，但不会因您同意本隐私政策而采用强制捆绑的方式收集您的个人信息。\n2.根据您在使用黑兔视频过程中的不同服务或场景，可能需要您开通一些设备权限，包括位置权限、通知、存储、相册，您均可以拒绝提供且不影响其他功能或服务。我们将在隐私政策中逐项说明哪些是必要信息。\n3.为实现部分功能和服务，黑兔视频集成了穿山甲SDK，第三方SDK会收集、使用相关信息：设备信息（包括运营商信息、设备MAC地址）、日志信息。我们会努力采取各种安全技术保护您的个人信息，未经您同意，我们不会从第三方获取、共享或对外提供你的信息。\n4.在使用黑兔视频过程中，您可以根据需要访问、删除、修改您的个人信息，也可以管理您的授权情况和个性化推送。\n如您点击“同意”即表示您完全接受本服务协议和隐私政策及汽车头条运营方公示的各项规则、规范。如您对本协议包含的任何条款表示异议，可点击“退出”并终止注册程序或停止使用黑兔视频服务。");
                // Clickable spans over the two agreement titles
                agreementText.setSpan(new UserAgreementSpan(this), 35, 39, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 42 is 39 plus the three characters of "」和「". Both titles are four characters,
                // hence the end offsets 39 and 46. SPAN_EXCLUSIVE_EXCLUSIVE means the
                // spans do not grow over text inserted at their edges.
                agreementText.setSpan(new PrivacyPolicySpan(this), 42, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // If the layout has no content_text view, the text is skipped, but the dialog
                // still appears.
                TextView contentText = this.contentText;
                if (contentText != null) {
                    // LinkMovementMethod lets the clickable spans in the text receive taps, and
                    // the transparent highlight colour hides the highlight shown on tapped links.
                    contentText.setMovementMethod(LinkMovementMethod.getInstance());
                    contentText.setText(agreementText);
                    contentText.setHighlightColor(AppUtils.getColor(getApplicationContext(), R.color.transparent));
                }
                ((TextView) view.findViewById(R.id.btn_agree)).setOnClickListener(new ClickHandler(3, privacyDialog, this));
                // The dialog is shown last, after its text and both buttons are set.
                privacyDialog.show();
        }
        else {
                // Consent was already given, so no dialog is shown. Only a coroutine in this
                // activity's lifecycle scope is launched, given the activity and 3000L.
                AppUtils.launch(AppUtils.getLifecycleScope(this), null, 0, new SplashDelayCoroutine(this, 3000L, null), 3);
        }
    }

    @Override
    public final boolean isFullScreen() {
        // Returns false, so this screen does not request full-screen mode either.
        return false;
    }
}
