/*
 * Runs the weixin-bind screen. createBinding inflates activity_bind_weixin, confirms its required
 * views, and keeps the account and name edits, the bind button, the root and the app bar in a
 * WeixinActivityBinding. init sets the toolbar title, attaches a ClickHandler to the bind button
 * and observes the bindResult LiveData of a BindAccountViewModel. That ViewModel is obtained
 * lazily through this package's ViewModelStoreProvider and ViewModelFactoryProvider.
 */
package com.sylavex.shotVideoProject.bindaccount.weixin;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.imageview.ShapeableImageView;

import app.listener.BaseActivity;
import app.ui.binding.AppBarBinding;
import app.ui.binding.WeixinActivityBinding;
import app.listeners.BindResultCallback;
import app.listeners.ClickHandler;
import app.listeners.ObserverAdapter;
import app.ui.actions.BindAccountViewModel;

import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * 封装了微信绑定的逻辑处理
 * 继承自BaseActivity
 */
public final class BindWeixiActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Resolved on the first getValue: ViewModelLazy then asks ViewModelStoreProvider for the
     * activity's store and ViewModelFactoryProvider for its default factory. Later reads return
     * the same BindAccountViewModel.
     */
    public final ViewModelLazy viewModel;


    private final BindAccountViewModel getViewModel() {
        return (BindAccountViewModel) this.viewModel.getValue();
    }

    @Override
    public final void init() {
        String title = this.getString(com.sylavex.shotVideoProject.R.string.weixin_bind);
        TextView titleTextView = ((WeixinActivityBinding) this.getBinding()).bar.title;
        Toolbar toolbarView = (Toolbar) ((WeixinActivityBinding) this.getBinding()).bar.toolbar;
        this.setupToolbar(title, titleTextView, toolbarView, -1);
        WeixinActivityBinding binding = (WeixinActivityBinding) this.getBinding();
        ClickHandler clickHandler = new ClickHandler(0, this);
        binding.btnBind.setOnClickListener(clickHandler);
        // This first getViewModel call is what creates the ViewModel, well after construction,
        // once the activity's store is available.
        LiveData bindResult = this.getViewModel().bindResult;
        BindResultCallback callback = new BindResultCallback(this);
        // Because this activity is the lifecycle owner, the callback only receives values while
        // the activity is at least started, and the observation ends when it is destroyed.
        // BindResultCallback is wrapped in an ObserverAdapter rather than passed directly.
        bindResult.observe(this, new ObserverAdapter(callback, 0));
    }

    // 加载布局并逐个校验必需的子视图，缺失时抛出异常
    @Override
    public final ViewBinding createBinding() {
        View root = this.getLayoutInflater().inflate(com.sylavex.shotVideoProject.R.layout.activity_bind_weixin, null, false);
        // Lookups start with account_edit rather than the bar. viewId is set before each lookup,
        // so the exception below names the first missing view.
        int viewId = com.sylavex.shotVideoProject.R.id.account_edit;
        AppCompatEditText accountEdit = (AppCompatEditText) ViewBindings.findChildViewById(root, com.sylavex.shotVideoProject.R.id.account_edit);
        if (accountEdit != null) {
            viewId = com.sylavex.shotVideoProject.R.id.bar;
            View barView = ViewBindings.findChildViewById(root, com.sylavex.shotVideoProject.R.id.bar);
            if (barView != null) {
                AppBarBinding barBinding = AppBarBinding.bind(barView);
                viewId = com.sylavex.shotVideoProject.R.id.btn_bind;
                TextView btnBind = (TextView) ViewBindings.findChildViewById(root, com.sylavex.shotVideoProject.R.id.btn_bind);
                if (btnBind != null) {
                    viewId = com.sylavex.shotVideoProject.R.id.group1;
                    // group1, group2, text1 and text2 are checked without being kept. Only
                    // btnBind, accountEdit, nameEdit, root and the bar reach
                    // WeixinActivityBinding.
                    if ((ShapeableImageView) ViewBindings.findChildViewById(root, com.sylavex.shotVideoProject.R.id.group1) != null) {
                        viewId = com.sylavex.shotVideoProject.R.id.group2;
                        if ((ShapeableImageView) ViewBindings.findChildViewById(root, com.sylavex.shotVideoProject.R.id.group2) != null) {
                            viewId = com.sylavex.shotVideoProject.R.id.name_edit;
                            AppCompatEditText nameEdit = (AppCompatEditText) ViewBindings.findChildViewById(root, com.sylavex.shotVideoProject.R.id.name_edit);
                            if (nameEdit != null) {
                                viewId = com.sylavex.shotVideoProject.R.id.text1;
                                if ((TextView) ViewBindings.findChildViewById(root, com.sylavex.shotVideoProject.R.id.text1) != null) {
                                    viewId = com.sylavex.shotVideoProject.R.id.text2;
                                    if ((TextView) ViewBindings.findChildViewById(root, com.sylavex.shotVideoProject.R.id.text2) != null) {
                                        return new WeixinActivityBinding(btnBind, accountEdit, nameEdit, (ConstraintLayout) root, barBinding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String missingId = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public BindWeixiActivity() {
        // Only the lazy holder is built here. Neither provider runs yet, so nothing touches the
        // activity's ViewModelStore or factory during construction.
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BindAccountViewModel.class), new ViewModelStoreProvider(this), factoryProvider);
    }

    @Override
    public final boolean isFullScreen() {
        return false;
    }

}
