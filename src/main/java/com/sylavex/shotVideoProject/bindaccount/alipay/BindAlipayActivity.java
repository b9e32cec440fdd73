/*
 * Shows the form for binding an account. createBinding inflates the layout, checks each required
 * child in turn and wraps the account and name edits, the bind button, the app bar and the root in
 * a BindAlipayBinding. init titles the toolbar, attaches a ClickHandler to the bind button and
 * observes the view model's bindResult. The BindAccountViewModel is created lazily from this
 * activity's own store and default factory.
 */
package com.sylavex.shotVideoProject.bindaccount.alipay;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.sylavex.shotVideoProject.R;

import app.ui.actions.BindAccountViewModel;
import app.listener.BaseActivity;
import app.ui2.FunctionObserver;
import click.BindResultCallback;
import app.click.ClickHandler;
import app.ui.binding.AppBarBinding;
import app.ui.binding.BindAlipayBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Reflection;



public final class BindAlipayActivity extends BaseActivity {

    public static final int defaultCode = 0;
    /**
     * Resolved only on the first getValue call; before the activity is attached to its
     * application, the store lookup inside it would fail.
     */
    public final ViewModelLazy viewModel;

    public BindAlipayActivity() {
        BindAlipayFactoryProvider factoryProvider = new BindAlipayFactoryProvider(this);
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(BindAccountViewModel.class), new BindAlipayStoreProvider(this), factoryProvider);
    }

    // 加载布局并绑定必需的视图，缺少时抛出异常
    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent, so the root is returned alone; it must be a ConstraintLayout
        // for the cast at the return.
        View view = getLayoutInflater().inflate(R.layout.activity_bind_alipay, null, false);
        // missingId is moved to each id just before that id is checked, so the exception names the
        // first missing view.
        int missingId = R.id.account_edit;
        // missingId is set before each lookup, so the exception names the first view that is
        // absent.
        AppCompatEditText accountEdit = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.account_edit);
        if (accountEdit != null) {
            missingId = R.id.bar;
            View barView = ViewBindings.findChildViewById(view, R.id.bar);
            if (barView != null) {
                AppBarBinding barBinding = AppBarBinding.bind(barView);
                missingId = R.id.btn_bind;
                TextView btnBind = (TextView) ViewBindings.findChildViewById(view, R.id.btn_bind);
                if (btnBind != null) {
                    missingId = R.id.group1;
                    // group1, group2, text1 and text2 must exist, but only the edits, button and
                    // app bar are kept in the binding.
                    if (ViewBindings.findChildViewById(view, R.id.group1) != null) {
                        missingId = R.id.group2;
                        if (ViewBindings.findChildViewById(view, R.id.group2) != null) {
                            missingId = R.id.name_edit;
                            AppCompatEditText nameEdit = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.name_edit);
                            if (nameEdit != null) {
                                missingId = R.id.text1;
                                if (ViewBindings.findChildViewById(view, R.id.text1) != null) {
                                    missingId = R.id.text2;
                                    if (ViewBindings.findChildViewById(view, R.id.text2) != null) {
                                        return new BindAlipayBinding(btnBind, accountEdit, nameEdit, (ConstraintLayout) view, barBinding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup, with missingId still holding that view's id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean isFullScreen() {
        // Reports false to BaseActivity, as BindAccountActivity does.
        return false;
    }

    @Override
    public final void init() {
        String title = getString(R.string.alipay_bind);
        TextView titleView = ((BindAlipayBinding) getBinding()).bar.title;
        Toolbar toolbar = (Toolbar) ((BindAlipayBinding) getBinding()).bar.toolbar;
        setupToolbar(title, titleView, toolbar, -1);

        // 绑定
        BindAlipayBinding binding = (BindAlipayBinding) getBinding();
        ClickHandler clickHandler = new ClickHandler(0, this);
        binding.btnBind.setOnClickListener(clickHandler);

        // getValue builds the view model on first call and then caches it.
        LiveData bindResult = ((BindAccountViewModel) viewModel.getValue()).bindResult;
        BindResultCallback resultCallback = new BindResultCallback(this);
        // Bound to this activity's lifecycle, so results arrive only while it is started and stop
        // once it is destroyed.
        bindResult.observe(this, new FunctionObserver(resultCallback, 2));
    }
}
