package com.sylavex.shotVideoProject.mywallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylavex.shotVideoProject.R;

import app.ui.actions.ActionClickListener;
import app.listener.BaseActivity;
import app.listener.LoadErrorToast;
import databinding.MyWalletBinding;
import app.ui.binding.ToolbarBinding;
import app.ui2.FunctionObserver;
import app.viewmodel.WalletViewModel;
import app.wallet.MyWalletInitCoroutine;
import wallet.WalletAdapter;
import wallet.WalletHeaderViewModel;
import wallet.WalletResultCallback;

import coroutines.CoroutineLauncher;

import util.AppUtils;
import util.ColorUtils;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import views.ViewFinder;

/**
 * 我的钱包页
 */
public final class MyWalletActivity extends BaseActivity {
    public static final int DEFAULT_TYPE = 0;
    /**
     * Built lazily: the WalletHeaderViewModel is created on the first getValue() and kept in this
     * activity's ViewModelStore, so it survives configuration changes.
     */
    public final ViewModelLazy walletViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WalletHeaderViewModel.class), new MyWalletActivity$c(this), new MyWalletActivity$b(this));

    /**
     * Same pattern for the WalletViewModel. The store and factory lambdas run only on first
     * access, which must come after the activity is attached.
     */
    public final ViewModelLazy balanceViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WalletViewModel.class), new MyWalletActivity$e(this), new MyWalletActivity$d(this));

    /**
     * The WalletAdapter is created once, on the first getValue(), through the shared
     * MyWalletActivity$a instance.
     */
    public final Lazy walletAdapter = ColorUtils.lazy(MyWalletActivity$a.INSTANCE);

    @Override
    public final boolean isFullScreen() {
        return false;
    }

    @Override
    public final void init() {
        String string = getString(R.string.my_wallet);
        // Each check throws a NullPointerException carrying its message if the binding field is
        // null.
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.my_wallet)");
        TextView textView = ((MyWalletBinding) getBinding()).bar.title;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.bar.title");
        Toolbar toolbar = ((MyWalletBinding) getBinding()).bar.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.bar.toolbar");
        setupToolbar(string, textView, toolbar, 2);
        // Wallet数据接管
        LiveData walletResult = ((WalletViewModel) this.balanceViewModel.getValue()).walletResult;
        WalletResultCallback walletResultCallback = new WalletResultCallback(this);
        // Bound to this activity's lifecycle, so results reach WalletResultCallback only while the
        // page is active, and the observer is dropped on destroy.
        walletResult.observe(this, new FunctionObserver(walletResultCallback, 11));
        // View初始
        final int i = 4;
        ((MyWalletBinding) getBinding()).withdrawalImg.setOnClickListener(new ActionClickListener(i, this));
        RecyclerView init = ((MyWalletBinding) getBinding()).recyclerView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The layout manager is set before the adapter; without it the RecyclerView lays out
        // nothing.
        init.setLayoutManager(linearLayoutManager);
        init.setAdapter((WalletAdapter) this.walletAdapter.getValue());
        ((WalletAdapter) this.walletAdapter.getValue()).addLoadStateListener(new LoadErrorToast(this));
        // 加载数据
        CoroutineLauncher.launch(AppUtils.getLifecycleScope(this), null, 0, new MyWalletInitCoroutine(this, null), 3);
        ((WalletViewModel) this.balanceViewModel.getValue()).fetchWalletInfo();
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and not attached; the root must be a ConstraintLayout for the
        // cast below.
        View inflate = getLayoutInflater().inflate(R.layout.activity_my_wallet, null, false);
        int i = R.id.bar;
        View findChildViewById = ViewFinder.findChildViewById(R.id.bar, inflate);
        if (findChildViewById != null) {
            ToolbarBinding bind = ToolbarBinding.bind(findChildViewById);
            // i2 always holds the ID of the view being checked, so the error names the first one
            // missing. img1, topImg and withdrawal_record are required but not kept in the
            // binding.
            int i2 = R.id.img1;
            if (((ImageView) ViewFinder.findChildViewById(R.id.img1, inflate)) != null) {
                i2 = R.id.money_use;
                TextView textView = (TextView) ViewFinder.findChildViewById(R.id.money_use, inflate);
                if (textView != null) {
                    i2 = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.recyclerView, inflate);
                    if (recyclerView != null) {
                        i2 = R.id.topImg;
                        if (((ImageView) ViewFinder.findChildViewById(R.id.topImg, inflate)) != null) {
                            i2 = R.id.totalWithdrawal;
                            TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.totalWithdrawal, inflate);
                            if (textView2 != null) {
                                i2 = R.id.withdrawalImg;
                                ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.withdrawalImg, inflate);
                                if (imageView != null) {
                                    i2 = R.id.withdrawal_record;
                                    if (((TextView) ViewFinder.findChildViewById(R.id.withdrawal_record, inflate)) != null) {
                                        return new MyWalletBinding((ConstraintLayout) inflate, bind, textView, recyclerView, textView2, imageView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when the bar was found; if the bar is missing, i stays R.id.bar.
            i = i2;
        }
        // Fails fast with the resource name of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
