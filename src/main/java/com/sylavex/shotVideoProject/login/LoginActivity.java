/*
 * Builds the login screen. createBinding inflates the layout and checks its required children.
 * init then wires the view model's login and agreement results to observers, builds the tappable
 * agreement sentence, sets click handlers on the login and register texts and starts the view
 * model's agreement coroutine. The view model is created lazily through the activity's store and
 * default factory, and every step of init uses that same instance. A static launcher starts this
 * screen as the only activity of a fresh task.
 */
package com.sylavex.shotVideoProject.login;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.imageview.ShapeableImageView;
import com.sylavex.shotVideoProject.R;

import app.ui.actions.ActionClickListener;
import app.listener.BaseActivity;
import app.click.ClickHandler;
import app.ui.binding.ActivityLoginBinding;
import main.classify.ActivityEventRouter;
import main.classify.PageEventRouter;
import login.viewmodel.AgreementCoroutine;
import login.viewmodel.AgreementResultObserver;
import login.viewmodel.LoginResultObserver;
import login.viewmodel.LoginViewModel;
import login.viewmodel.PrivacyPolicySpan;
import login.viewmodel.UserAgreementSpan;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Job;
import androidx.viewbinding.ViewBindings;
import app.util.AppUtils;

/**
 * The type argument ties getBinding to ActivityLoginBinding, so init can read its views without
 * casts.
 */
public final class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    public static boolean agreementAccepted;

    public static final class LoginActivityLauncher {

        /**
         * NEW_TASK together with CLEAR_TASK empties the target task before this screen starts, so
         * login becomes the task's only activity and Back cannot return to the screens that were
         * behind it.
         */
        public static void start(BaseActivity context) {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
            );
            context.startActivity(intent);
        }

    }

    /**
     * MVVM ViewModel.
     */
    public final ViewModelLazy<LoginViewModel> loginViewModel = new ViewModelLazy(
                /* viewModelClass = */ Reflection.getOrCreateKotlinClass(
                    LoginViewModel.class
                ),
                /* storeProducer = */  new LoginStoreProvider(this),
                /* factoryProducer = */ new LoginFactoryProvider(this)
            );

    @Override
    public final ActivityLoginBinding createBinding() {
        // Inflated without a parent and left unattached; the root of the returned binding is this
        // detached view.
        View view = getLayoutInflater().inflate(R.layout.activity_login, null, false);
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id = R.id.bgImg;
        // The background image, login panel and welcome text are only checked for presence; they
        // are not kept in the binding.
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.bgImg) != null) {
            id = R.id.checkbox1;
            CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(view, R.id.checkbox1);
            if (checkbox != null) {
                id = R.id.loginPanel;
                if ((ShapeableImageView) ViewBindings.findChildViewById(view, R.id.loginPanel) != null) {
                    id = R.id.loginText;
                    TextView loginText = (TextView) ViewBindings.findChildViewById(view, R.id.loginText);
                    if (loginText != null) {
                        id = R.id.passwordEditText;
                        AppCompatEditText passwordEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.passwordEditText);
                        if (passwordEditText != null) {
                            id = R.id.phoneEditText;
                            AppCompatEditText phoneEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.phoneEditText);
                            if (phoneEditText != null) {
                                id = R.id.readAgree;
                                TextView readAgree = (TextView) ViewBindings.findChildViewById(view, R.id.readAgree);
                                if (readAgree != null) {
                                    id = R.id.registerText;
                                    TextView registerText = (TextView) ViewBindings.findChildViewById(view, R.id.registerText);
                                    if (registerText != null) {
                                        id = R.id.welcomeLogin;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.welcomeLogin) != null) {
                                            // The layout root must be a ConstraintLayout,
                                            // otherwise this cast throws ClassCastException.
                                            return new ActivityLoginBinding((ConstraintLayout) view, checkbox,
                                                    loginText, passwordEditText, phoneEditText, readAgree,
                                                    registerText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. For example, if every earlier view
        // exists but the phone field is absent, id names R.id.phoneEditText.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void init() {
        // getValue builds the view model on first access and returns the same instance afterwards.
        // Observing with this activity as owner delivers results only while it is started and
        // drops the observer when it is destroyed.
        LiveData loginResult = loginViewModel.getValue().loginResult;
        LoginResultObserver loginResultObserver = new LoginResultObserver(this);
        loginResult.observe(this, new ActivityEventRouter(loginResultObserver, 9));

        LiveData agreement = loginViewModel.getValue().agreementResult;
        AgreementResultObserver agreementResultObserver = new AgreementResultObserver(this);
        agreement.observe(this, new PageEventRouter(agreementResultObserver, 6));

        // Span offsets count characters. The lead-in text is 7 long and each bracketed title is 6,
        // so the first title covers 7 to 13 and the second 13 to 19; editing any of the three
        // strings means recomputing these offsets.
        final SpannableStringBuilder spanText = new SpannableStringBuilder();
        spanText.append("我已阅读并同意").append("《用户协议》").append("《隐私协议》");
        UserAgreementSpan userAgreementSpan = new UserAgreementSpan(this);
        PrivacyPolicySpan privacyPolicySpan = new PrivacyPolicySpan(this);
        // EXCLUSIVE_EXCLUSIVE keeps each span from growing when text is inserted at its edges.
        spanText.setSpan(userAgreementSpan, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(privacyPolicySpan, 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ActivityLoginBinding binding = this.getBinding();
        // LinkMovementMethod passes taps on the text to clickable spans at the tapped offsets;
        // without it, taps on the titles reach no span.
        MovementMethod method = LinkMovementMethod.getInstance();
        binding.readAgreeText.setMovementMethod(method);
        binding.readAgreeText.setText(spanText);
        // A transparent highlight hides the tint shown behind a pressed link.
        binding.readAgreeText.setHighlightColor(AppUtils.getColor(
              this.getApplicationContext(), R.color.transparent));

        // Register click listener on the login text.
        binding.loginText.setOnClickListener(
            new ActionClickListener(2, this)
        );

        // Register click listener on the register text.
        binding.registerText.setOnClickListener(
            new ClickHandler(5, this)
        );

        // Replace any previous job of the view model with a new one.
        LoginViewModel viewModel = this.loginViewModel.getValue();
        // Cancelling first means a repeated init does not leave the earlier coroutine running
        // beside the new one. The new job is stored so that the next call can cancel it.
        Job agreementJob = viewModel.agreementJob;
        if (agreementJob != null) {
            agreementJob.cancel(null);
        }
        viewModel.agreementJob =
            AppUtils.launch(
                /* coroutineScope = */ AppUtils.viewModelScope(viewModel),
                /* context = */ null,
                /* start = */ 0,
                /* block = */ new AgreementCoroutine(viewModel, null),
                3
            );
    }
}
