/*
 * Shows the saved accounts in a list, with a toolbar and an empty-state view. init connects the
 * recycler view to a lazily built adapter whose delete and add callbacks point back to this
 * activity, then observes the view model's account list and delete results. Every onResume reloads
 * the accounts through loadAccounts, so the list refreshes after returning from another screen,
 * such as a bind page opened by the add callback. createBinding inflates the layout and throws if
 * any required view is absent.
 */
package com.sylavex.shotVideoProject.account;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavex.shotVideoProject.R;

import app.ui2.AccountAdapter;
import app.ui2.AccountListObserver;
import app.ui2.AccountViewModel;
import app.ui2.DeleteResultObserver;
import accounts.LoadAccountsContinuation;
import app.ui2.FunctionObserver;

import app.listener.BaseActivity;

import main.classify.ActivityEventRouter;

import app.ui.binding.ActivityAccountListBinding;
import app.ui.binding.AppBarBinding;
import app.ui.binding.SwitchableViewBinding;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Job;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.util.AppUtils;

/**
 * 账户列表
 */
public final class AccountListActivity extends BaseActivity {
    public static final int FILTER_ALL = 0;

    /**
     * Created on the first getValue in init. The two providers supply this activity's
     * ViewModelStore and default factory, so the same instance comes back for as long as that
     * store lives.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(AccountViewModel.class),
            new AccountViewModelStoreProvider(this),
            new AccountViewModelFactoryProvider(this)
    );

    /**
     * Built on the first getValue in init. Both handlers keep this activity as their receiver, so
     * they can reach its view model or start activities from it.
     */
    public final Lazy adapter = AppUtils.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return new AccountAdapter(new DeleteAccountHandler(AccountListActivity.this), new AddAccountHandler(AccountListActivity.this));
        }
    });

    @Override
    public final void init() {
        // 列表
        RecyclerView recyclerView = ((ActivityAccountListBinding) getBinding()).recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter((AccountAdapter) adapter.getValue());

        String barTitle = getString(R.string.account_info);
        TextView titleText = ((ActivityAccountListBinding) getBinding()).bar.title;
        Toolbar toolbar = (Toolbar) ((ActivityAccountListBinding) getBinding()).bar.toolbar;
        setupToolbar(barTitle, titleText, toolbar, -1);

        // 监听账户数据加载
        LiveData accountsResult = ((AccountViewModel) viewModel.getValue()).accountsResult;
        // Both observers use this activity as lifecycle owner, so they receive updates only while
        // it is started and are removed when it is destroyed.
        accountsResult.observe(this, new FunctionObserver(new AccountListObserver(this), 0));
        LiveData deleteResult = ((AccountViewModel) viewModel.getValue()).deleteResult;
        deleteResult.observe(this, new ActivityEventRouter(new DeleteResultObserver(this), 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs after init on first display and again on every return to the screen, so the list is
        // reloaded each time.
        loadAccounts();
    }

    public final void loadAccounts() {
        // 取消上一次加载后重新加载
        AccountViewModel accountViewModel = (AccountViewModel) viewModel.getValue();
        // Any earlier load job is cancelled before a new one is stored. Quick repeated resumes
        // leave only the latest load in the field.
        Job loadJob = accountViewModel.loadJob;
        if (loadJob != null) {
            loadJob.cancel((java.util.concurrent.CancellationException) null);
        }
        accountViewModel.loadJob = AppUtils.launch(AppUtils.viewModelScope(accountViewModel), null, 0,
                new LoadAccountsContinuation(accountViewModel, null), 3);
    }

    @Override
    public final ViewBinding createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();

        View inflate = layoutInflater.inflate(R.layout.activity_account_list, null, false);
        // missingId moves forward as each required view is found, and the exception names the
        // first one missing. Example: if bar is present and empty_view is absent, the message
        // names empty_view; if both are present and recyclerView is absent, it names recyclerView.
        int missingId = R.id.bar;
        View barView = ViewBindings.findChildViewById(inflate, R.id.bar);
        if (barView != null) {
            AppBarBinding appBarBinding = AppBarBinding.bind(barView);
            View emptyView = ViewBindings.findChildViewById(inflate, R.id.empty_view);
            if (emptyView != null) {
                // img is looked up inside empty_view, so if it is absent the code throws at once
                // with img's own name.
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(emptyView, R.id.img);
                if (imageView == null) {
                    String resourceName = emptyView.getResources().getResourceName(R.id.img);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // The root of empty_view must be a ConstraintLayout; it fills two slots of the
                // binding.
                ConstraintLayout emptyLayout = (ConstraintLayout) emptyView;
                SwitchableViewBinding switchableViewBinding = new SwitchableViewBinding(emptyLayout, imageView, emptyLayout, 0);
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                if (recyclerView != null) {
                    return new ActivityAccountListBinding((LinearLayout) inflate, appBarBinding, switchableViewBinding, recyclerView);
                }
                missingId = R.id.recyclerView;
            } else {
                missingId = R.id.empty_view;
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
