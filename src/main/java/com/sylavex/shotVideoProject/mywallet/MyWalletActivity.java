/*
 * Builds the wallet screen: init() titles the toolbar, observes wallet results from
 * WalletViewModel, attaches a click listener to the withdrawal image, and gives the list its
 * lazily built WalletAdapter with a load-state listener. It then launches MyWalletInitCoroutine in
 * the lifecycle scope and requests wallet info. createBinding() inflates the layout and looks up
 * each required view in a fixed order. If any of them is absent, it throws a NullPointerException
 * naming the first missing ID.
 */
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
import wallet.WithdrawalRecordViewModel;
import wallet.WalletResultCallback;



import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;
import app.util.AppUtils;


/**
 * 我的钱包页
 */
public final class MyWalletActivity extends BaseActivity {
    public static final int DEFAULT_TYPE = 0;
    /**
     * Built lazily: the WithdrawalRecordViewModel is created on the first getValue() and kept in this
     * activity's ViewModelStore, so it survives configuration changes.
     */
    public final ViewModelLazy recordViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WithdrawalRecordViewModel.class), new RecordStoreProvider(this), new RecordFactoryProvider(this));

    /**
     * Like recordViewModel, this is resolved on the first getValue() and cached by the lazy, so
     * both reads in init() reach the same WalletViewModel.
     */
    public final ViewModelLazy walletViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WalletViewModel.class), new WalletStoreProvider(this), new WalletFactoryProvider(this));

    /**
     * The WalletAdapter is created once, on the first getValue(), through the shared
     * WalletAdapterFactory instance.
     */
    public final Lazy walletAdapter = AppUtils.lazy(WalletAdapterFactory.INSTANCE);

    @Override
    public final boolean isFullScreen() {
        return false;
    }

    @Override
    public final void init() {
        // Each checkNotNullExpressionValue call throws with the quoted expression as its message
        // when the value is null, so a missing title or toolbar fails here instead of inside
        // setupToolbar.
        String title = getString(R.string.my_wallet);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.my_wallet)");
        TextView titleText = ((MyWalletBinding) getBinding()).bar.title;
        Intrinsics.checkNotNullExpressionValue(titleText, "binding.bar.title");
        Toolbar toolbar = ((MyWalletBinding) getBinding()).bar.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.bar.toolbar");
        setupToolbar(title, titleText, toolbar, 2);
        // Wallet数据接管
        LiveData walletResult = ((WalletViewModel) this.walletViewModel.getValue()).walletResult;
        WalletResultCallback walletResultCallback = new WalletResultCallback(this);
        // The observation is bound to this activity's lifecycle, so LiveData delivers results only
        // while it is at least started and removes the observer when it is destroyed.
        walletResult.observe(this, new FunctionObserver(walletResultCallback, 11));
        // View初始
        ((MyWalletBinding) getBinding()).withdrawalImg.setOnClickListener(new ActionClickListener(4, this));
        RecyclerView recyclerView = ((MyWalletBinding) getBinding()).recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // This is the same cached adapter that gets the load-state listener on the next line, so
        // load errors on this list are reported to LoadErrorToast.
        recyclerView.setAdapter((WalletAdapter) this.walletAdapter.getValue());
        ((WalletAdapter) this.walletAdapter.getValue()).addLoadStateListener(new LoadErrorToast(this));
        // 加载数据
        AppUtils.launch(AppUtils.getLifecycleScope(this), null, 0, new MyWalletInitCoroutine(this, null), 3);
        ((WalletViewModel) this.walletViewModel.getValue()).fetchWalletInfo();
    }

    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated with no parent and not attached. Its root is later cast to
        // ConstraintLayout, so the layout's root must be one.
        View inflate = getLayoutInflater().inflate(R.layout.activity_my_wallet, null, false);
        int missingId = R.id.bar;
        View barView = ViewBindings.findChildViewById(inflate, R.id.bar);
        if (barView != null) {
            // The bar binding supplies the title and toolbar that init() passes to setupToolbar.
            ToolbarBinding barBinding = ToolbarBinding.bind(barView);
            // checkedId always holds the ID of the view being checked, so the error names the first one
            // missing. img1, topImg and withdrawal_record are required but not kept in the
            // binding.
            int checkedId = R.id.img1;
            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.img1)) != null) {
                checkedId = R.id.money_use;
                TextView moneyUse = (TextView) ViewBindings.findChildViewById(inflate, R.id.money_use);
                if (moneyUse != null) {
                    checkedId = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                    if (recyclerView != null) {
                        checkedId = R.id.topImg;
                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.topImg)) != null) {
                            checkedId = R.id.totalWithdrawal;
                            TextView totalWithdrawal = (TextView) ViewBindings.findChildViewById(inflate, R.id.totalWithdrawal);
                            if (totalWithdrawal != null) {
                                checkedId = R.id.withdrawalImg;
                                ImageView withdrawalImg = (ImageView) ViewBindings.findChildViewById(inflate, R.id.withdrawalImg);
                                if (withdrawalImg != null) {
                                    checkedId = R.id.withdrawal_record;
                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.withdrawal_record)) != null) {
                                        // Reached only when every lookup has succeeded. If, for
                                        // example, totalWithdrawal is absent, checkedId still
                                        // holds R.id.totalWithdrawal as the nested ifs fall
                                        // through, and the exception below names that view.
                                        return new MyWalletBinding((ConstraintLayout) inflate, barBinding, moneyUse, recyclerView, totalWithdrawal, withdrawalImg);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when the bar was found; if the bar is missing, missingId stays R.id.bar.
            missingId = checkedId;
        }
        // getResourceName returns the full "package:id/entry" form, so the message gives the
        // resource name rather than a bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
