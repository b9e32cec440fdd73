package com.sylavex.shotVideoProject.authen;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.sylavex.shotVideoProject.R;

import auth.ErrorCallback;
import app.ui2.FunctionObserver;
import auth.RealAuthViewModel;
import auth.ResultCallback;
import auth.ViewClickListener;
import app.listener.BaseActivity;
import app.ui.binding.AppBarBinding;
import app.ui.binding.RealAuthBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Reflection;



/**
 * 实名认证页面
 *
 */
public final class RealAuthActivity extends BaseActivity {

    public static final int defaultCode = 0;
    public final ViewModelLazy viewModel;

    /**
     * The ViewModel is not built here. ViewModelLazy calls the store and factory providers only on
     * the first getValue(), and init() is the first place that happens.
     */
    public RealAuthActivity() {
        RealAuthFactoryProvider factoryProvider = new RealAuthFactoryProvider(this);
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(RealAuthViewModel.class), new RealAuthStoreProvider(this), factoryProvider);
    }

    // 加载布局并绑定必需的视图，缺少时抛出异常
    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated without a parent. The cast in the return needs the layout root to
        // be a ConstraintLayout.
        View view = getLayoutInflater().inflate(R.layout.activity_real_auth, null, false);
        // i is moved to each id just before that id is checked, so the exception names the first
        // missing view.
        int i = R.id.bar;
        View barView = ViewBindings.findChildViewById(view, R.id.bar);
        if (barView != null) {
            AppBarBinding barBinding = AppBarBinding.bind(barView);
            i = R.id.btn_auth;
            TextView btnAuth = (TextView) ViewBindings.findChildViewById(view, R.id.btn_auth);
            if (btnAuth != null) {
                i = R.id.group1;
                // group1, group2, id_num and name_text must be present in the layout, but they are
                // not kept in the binding.
                if (ViewBindings.findChildViewById(view, R.id.group1) != null) {
                    i = R.id.group2;
                    if (ViewBindings.findChildViewById(view, R.id.group2) != null) {
                        i = R.id.id_edit;
                        AppCompatEditText idEdit = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.id_edit);
                        if (idEdit != null) {
                            i = R.id.id_num;
                            if (ViewBindings.findChildViewById(view, R.id.id_num) != null) {
                                i = R.id.name_edit;
                                AppCompatEditText nameEdit = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.name_edit);
                                if (nameEdit != null) {
                                    i = R.id.name_text;
                                    if (ViewBindings.findChildViewById(view, R.id.name_text) != null) {
                                        return new RealAuthBinding(btnAuth, idEdit, nameEdit, (ConstraintLayout) view, barBinding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void init() {
        // 设置标题
        String authText = getString(R.string.auth_text);
        // Both casts rely on createBinding returning a RealAuthBinding.
        TextView title = ((RealAuthBinding) getBinding()).bar.title;
        Toolbar toolbar = (Toolbar) ((RealAuthBinding) getBinding()).bar.toolbar;
        setupToolbar(authText, title, toolbar, -1);

        RealAuthBinding binding = (RealAuthBinding) getBinding();
        ViewClickListener clickListener = new ViewClickListener(0, this);
        binding.btnAuth.setOnClickListener(clickListener);

        ViewModelLazy viewModel = this.viewModel;
        LiveData authResult = ((RealAuthViewModel) viewModel.getValue()).authResult;
        ResultCallback resultCallback = new ResultCallback(this);
        // Both observers follow this activity's lifecycle. Results arrive only while it is
        // started, and the observers are removed when it is destroyed.
        authResult.observe(this, new FunctionObserver(resultCallback, 0));
        LiveData authError = ((RealAuthViewModel) viewModel.getValue()).authError;
        ErrorCallback errorCallback = new ErrorCallback(this);
        authError.observe(this, new FunctionObserver(errorCallback, 1));
    }
}
