package com.sylavex.shotVideoProject.exchange;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.sylavex.shotVideoProject.R;

import app.click.ClickHandler;
import app.exchange2.ExchangeCallback;
import app.exchange2.ExchangeViewModel;
import app.exchange2.WalletCallback;
import app.listener.BaseActivity;
import app.listener.ViewClickListener;
import app.listeners.ObserverAdapter;
import app.ui2.FunctionObserver;
import app.ui.binding.ExchangeBinding;
import app.ui.binding.ToolbarBinding;
import app.viewmodel.WalletViewModel;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;



/**
 * Both view models sit in this activity's ViewModelStore. They are built on the first getValue()
 * in init(), not in the constructor, because the activity's store is not ready during
 * construction.
 */
public final class ExchangeActivity extends BaseActivity<ExchangeBinding> {
    public static final int INITIAL_STATE;
    /**
     * Despite the name, this holds an ExchangeViewModel. init() observes its exchangeResult.
     */
    public final ViewModelLazy coinViewModel;
    /**
     * Despite the name, this holds a WalletViewModel. init() observes its walletResult and calls
     * fetchWalletInfo().
     */
    public final ViewModelLazy exchangeViewModel;

    static {
        INITIAL_STATE = 0;
    }

    public ExchangeActivity() {
        ExchangeFactoryProvider factoryProvider = new ExchangeFactoryProvider(this);
        // Only the lazy holder is created here. The store and factory providers do not touch the
        // activity until their invoke() runs.
        this.coinViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ExchangeViewModel.class), new ExchangeStoreProvider(this), factoryProvider);
        ExchangeRateFactoryProvider rateFactoryProvider = new ExchangeRateFactoryProvider(this);
        this.exchangeViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(WalletViewModel.class), new ExchangeRateStoreProvider(this), rateFactoryProvider);
    }

    @Override
    public final ExchangeBinding createBinding() {
        // The layout is inflated without a parent. Its root must be a ConstraintLayout, or the
        // cast in the return throws ClassCastException.
        View inflate = getLayoutInflater().inflate(R.layout.activity_exchange, null, false);
        // i10 always holds the ID being looked up, so when a lookup fails the exception below
        // names the first missing view.
        int i10 = R.id.bar;
        View childView = ViewBindings.findChildViewById(inflate, R.id.bar);
        if (childView != null) {
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(childView);
            i10 = R.id.btn_all_exchange;
            TextView btnAllExchange = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_all_exchange);
            if (btnAllExchange != null) {
                i10 = R.id.btn_exchange;
                TextView btnExchange = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_exchange);
                if (btnExchange != null) {
                    i10 = R.id.btn_exchange_rule;
                    ImageView btnExchangeRule = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btn_exchange_rule);
                    if (btnExchangeRule != null) {
                        i10 = R.id.coinNum;
                        TextView coinNum = (TextView) ViewBindings.findChildViewById(inflate, R.id.coinNum);
                        if (coinNum != null) {
                            i10 = R.id.img1;
                            // img1, line, text1 to text4 and topImg are required but not kept in
                            // the binding. Removing any of them from the layout still fails here.
                            if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.img1) != null) {
                                i10 = R.id.input_coin_edit;
                                AppCompatEditText inputCoinEdit = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.input_coin_edit);
                                if (inputCoinEdit != null) {
                                    i10 = R.id.line;
                                    if (ViewBindings.findChildViewById(inflate, R.id.line) != null) {
                                        i10 = R.id.text1;
                                        if ((TextView) ViewBindings.findChildViewById(inflate, R.id.text1) != null) {
                                            i10 = R.id.text2;
                                            if ((TextView) ViewBindings.findChildViewById(inflate, R.id.text2) != null) {
                                                i10 = R.id.text3;
                                                if ((TextView) ViewBindings.findChildViewById(inflate, R.id.text3) != null) {
                                                    i10 = R.id.text4;
                                                    if ((TextView) ViewBindings.findChildViewById(inflate, R.id.text4) != null) {
                                                        i10 = R.id.topImg;
                                                        if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.topImg) != null) {
                                                            i10 = R.id.totalWithdrawal;
                                                            TextView totalWithdrawal = (TextView) ViewBindings.findChildViewById(inflate, R.id.totalWithdrawal);
                                                            if (totalWithdrawal != null) {
                                                                return new ExchangeBinding((ConstraintLayout) inflate, toolbarBinding, btnAllExchange, btnExchange, btnExchangeRule, coinNum, inputCoinEdit, totalWithdrawal);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. For example, a layout without
        // btn_exchange reports "Missing required view with ID: " followed by that view's resource
        // name.
        String resourceName = inflate.getResources().getResourceName(i10);
        final StringBuilder stringBuilder = new StringBuilder("Missing required view with ID: ");
        stringBuilder.append(resourceName);
        final NullPointerException nullPointerException = new NullPointerException(stringBuilder.toString());
        throw nullPointerException;
    }

    @Override
    public final void init() {
        final int coin_exchange = R.string.coin_exchange;
        String str = getString(coin_exchange);
        Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.coin_exchange)");
        // The title and toolbar come from the included toolbar layout, bound as bar.
        final TextView title = ((ExchangeBinding) getBinding()).bar.title;
        Intrinsics.checkNotNullExpressionValue(title, "binding.bar.title");
        final Toolbar toolbar = ((ExchangeBinding) getBinding()).bar.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.bar.toolbar");
        setupToolbar(str, title, toolbar, 2);
        ViewModelLazy exchangeViewModel = this.exchangeViewModel;
        LiveData walletResult = ((WalletViewModel) exchangeViewModel.getValue()).walletResult;
        WalletCallback walletCallback = new WalletCallback(this);
        // Both observers are tied to this activity's lifecycle. Callbacks arrive only while it is
        // started, and the observers are dropped when it is destroyed.
        walletResult.observe(this, new ObserverAdapter(walletCallback, 5));
        LiveData exchangeResult = ((ExchangeViewModel) this.coinViewModel.getValue()).exchangeResult;
        ExchangeCallback exchangeCallback = new ExchangeCallback(this);
        exchangeResult.observe(this, new FunctionObserver(exchangeCallback, 4));
        ((WalletViewModel) exchangeViewModel.getValue()).fetchWalletInfo();
        ExchangeBinding obj = (ExchangeBinding) getBinding();
        TextView btnAllExchange = obj.btnAllExchange;
        ClickHandler clickHandler4 = new ClickHandler(4, this);
        btnAllExchange.setOnClickListener(clickHandler4);
        ExchangeBinding obj4 = (ExchangeBinding) getBinding();
        final TextView btnExchange = obj4.btnExchange;
        ViewClickListener viewClickListener2 = new ViewClickListener(this, 2);
        btnExchange.setOnClickListener(viewClickListener2);
        ExchangeBinding obj7 = (ExchangeBinding) getBinding();
        final ImageView btnExchangeRule = obj7.btnExchangeRule;
        // The name is fully qualified because app.click.ClickHandler is already imported under the
        // simple name.
        app.listeners.ClickHandler clickHandler2 = new app.listeners.ClickHandler(2, this);
        btnExchangeRule.setOnClickListener(clickHandler2);
    }

    @Override
    public final boolean isFullScreen() {
        return false;
    }

    /** The ExchangeViewModel (held in coinViewModel), as the exchange button's listener reads it. */
    public final ExchangeViewModel getViewModel() {
        return (ExchangeViewModel) this.coinViewModel.getValue();
    }
}
