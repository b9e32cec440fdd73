/*
 * Shows the coin record screen. createBinding inflates activity_coin_record and keeps the bar,
 * exchange button, coin count, record list and withdrawal total. init fills the counts from
 * AppConstants, shows a vertical list backed by a lazily created CoinRecordAdapter, adds a
 * LoadErrorToast load-state listener, launches InitDataCoroutine and wires the exchange button. A
 * CoinRecordViewModel is held through a ViewModelLazy built from this package's store and factory
 * providers.
 */
package com.sylavex.shotVideoProject.coinrecord;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.BaseActivity;
import app.listener.LoadErrorToast;
import app.ui.binding.CoinRecordActivityBinding;
import app.ui.binding.ToolbarBinding;
import app.click.ClickHandler;
import app.coinrecord.CoinRecordAdapter;
import app.coinrecord.CoinRecordViewModel;
import app.coinrecord.InitDataCoroutine;
import config.AppConstants;

import kotlin.Lazy;

import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.util.AppUtils;


public final class CoinRecordActivity extends BaseActivity {

    public final ViewModelLazy viewModel;

    /**
     * A kotlin Lazy over CoinRecordAdapterFactory, read through getAdapter, so the adapter comes
     * into being on the first getAdapter call in init.
     */
    public final Lazy adapter;

    @Override
    public final void init() {
        String title = this.getString(com.sylavex.shotVideoProject.R.string.coin_record);
        TextView titleTextView = ((CoinRecordActivityBinding) this.getBinding()).bar.title;
        Toolbar toolbarView = ((CoinRecordActivityBinding) this.getBinding()).bar.toolbar;
        // After the toolbar is set up, the next two lines copy the coin and total figures from
        // AppConstants once; nothing in this class updates them afterwards. For a totalCoin of
        // 120, the total_exchange format receives the string "120" as its argument.
        this.setupToolbar(title, titleTextView, toolbarView, 2);
        ((CoinRecordActivityBinding) this.getBinding()).coinNum.setText(String.valueOf(AppConstants.coin));
        ((CoinRecordActivityBinding) this.getBinding()).totalWithdrawal.setText(this.getString(com.sylavex.shotVideoProject.R.string.total_exchange, String.valueOf(AppConstants.totalCoin)));
        RecyclerView recyclerView = ((CoinRecordActivityBinding) this.getBinding()).recyclerView;
        // LinearLayoutManager(this) lays the records out vertically, which is its default
        // orientation.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(this.getAdapter());
        // getAdapter is read twice, but the Lazy yields one instance, so the RecyclerView and the
        // LoadErrorToast listener share the same adapter.
        this.getAdapter().addLoadStateListener(new LoadErrorToast(this));
        // InitDataCoroutine starts only after the adapter is attached and its listener registered.
        // It receives this activity and runs in the scope that AppUtils.getLifecycleScope returns
        // for it.
        AppUtils.launch(AppUtils.getLifecycleScope(this), null, 0, new InitDataCoroutine(this, null), 3);
        ImageView btnExchange = ((CoinRecordActivityBinding) this.getBinding()).btnExchange;
        btnExchange.setOnClickListener(new ClickHandler(1, this));
    }


    private final CoinRecordAdapter getAdapter() {
        return (CoinRecordAdapter) this.adapter.getValue();
    }

    // 加载布局并逐个校验必需的子视图，缺失时抛出异常
    @Override
    public final ViewBinding createBinding() {
        View root = this.getLayoutInflater().inflate(com.sylavex.shotVideoProject.R.layout.activity_coin_record, null, false);
        int viewId = com.sylavex.shotVideoProject.R.id.bar;
        View barView = ViewBindings.findChildViewById(root, com.sylavex.shotVideoProject.R.id.bar);
        if (barView != null) {
            // This layout's bar uses ToolbarBinding, whose toolbar field init passes to
            // setupToolbar without a cast.
            ToolbarBinding barBinding = ToolbarBinding.bind(barView);
            viewId = com.sylavex.shotVideoProject.R.id.btn_exchange;
            ImageView btnExchange = (ImageView) ViewBindings.findChildViewById(root, com.sylavex.shotVideoProject.R.id.btn_exchange);
            if (btnExchange != null) {
                viewId = com.sylavex.shotVideoProject.R.id.coinNum;
                TextView coinNum = (TextView) ViewBindings.findChildViewById(root, com.sylavex.shotVideoProject.R.id.coinNum);
                if (coinNum != null) {
                    viewId = com.sylavex.shotVideoProject.R.id.img1;
                    // img1, taskName, text2 and topImg are confirmed present but not kept.
                    if ((ImageView) ViewBindings.findChildViewById(root, com.sylavex.shotVideoProject.R.id.img1) != null) {
                        viewId = com.sylavex.shotVideoProject.R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, com.sylavex.shotVideoProject.R.id.recyclerView);
                        if (recyclerView != null) {
                            viewId = com.sylavex.shotVideoProject.R.id.taskName;
                            if ((TextView) ViewBindings.findChildViewById(root, com.sylavex.shotVideoProject.R.id.taskName) != null) {
                                viewId = com.sylavex.shotVideoProject.R.id.text2;
                                if ((TextView) ViewBindings.findChildViewById(root, com.sylavex.shotVideoProject.R.id.text2) != null) {
                                    viewId = com.sylavex.shotVideoProject.R.id.topImg;
                                    if ((ImageView) ViewBindings.findChildViewById(root, com.sylavex.shotVideoProject.R.id.topImg) != null) {
                                        viewId = com.sylavex.shotVideoProject.R.id.totalWithdrawal;
                                        TextView totalWithdrawal = (TextView) ViewBindings.findChildViewById(root, com.sylavex.shotVideoProject.R.id.totalWithdrawal);
                                        if (totalWithdrawal != null) {
                                            // The arguments are root, bar, exchange button, coin
                                            // count, list and total, which are exactly the fields
                                            // init reads.
                                            return new CoinRecordActivityBinding((ConstraintLayout) root, barBinding, btnExchange, coinNum, recyclerView, totalWithdrawal);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup failed. viewId then holds that lookup's ID, for example
        // R.id.taskName if the label is missing, which getResourceName spells out in the message.
        String missingId = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final boolean isFullScreen() {
        return false;
    }

    public CoinRecordActivity() {
        super();
        // Both holders are only set up here, so neither the ViewModel nor the adapter exists until
        // first read. The store and factory providers used here are this package's own copies.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CoinRecordViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
        this.adapter = AppUtils.lazy(CoinRecordAdapterFactory.INSTANCE);
    }

}
