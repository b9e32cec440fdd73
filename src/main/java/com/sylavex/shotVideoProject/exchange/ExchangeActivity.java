/*
 * Builds the coin-exchange screen on top of BaseActivity. createBinding inflates the layout and
 * returns a binding only if every required child view exists, and otherwise names the first
 * missing one in the exception. init sets up the toolbar and registers observers for the wallet
 * and exchange results, tied to this activity's lifecycle. It then asks the wallet view model to
 * fetch data and attaches click listeners to the three buttons. Both view models are created
 * lazily through ViewModelLazy, using store and factory providers built from this activity, so
 * they are scoped to it and reached through getValue().
 */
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



public final class ExchangeActivity extends BaseActivity<ExchangeBinding> {
    public static final int INITIAL_STATE;
    /**
     * Holds the ExchangeViewModel. init() observes its exchangeResult.
     */
    public final ViewModelLazy exchangeViewModel;
    /**
     * Holds the WalletViewModel. init() observes its walletResult and calls fetchWalletInfo().
     */
    public final ViewModelLazy walletViewModel;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * ViewModelLazy creates nothing here. The first getValue() call asks the activity's
     * ViewModelStore for an instance of the given class and builds one with the default factory if
     * none exists, so it survives configuration changes and later calls return the same object.
     */
    public ExchangeActivity() {
        ExchangeFactoryProvider factoryProvider = new ExchangeFactoryProvider(this);
        this.exchangeViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ExchangeViewModel.class), new ExchangeStoreProvider(this), factoryProvider);
        WalletFactoryProvider walletFactoryProvider = new WalletFactoryProvider(this);
        this.walletViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(WalletViewModel.class), new WalletStoreProvider(this), walletFactoryProvider);
    }

    @Override
    public final ExchangeBinding createBinding() {
        // Inflated with no parent and attachToRoot false, so the root comes back detached. It must
        // be a ConstraintLayout because it is cast to one when the binding is built.
        View inflate = getLayoutInflater().inflate(R.layout.activity_exchange, null, false);
        // missingId always holds the ID being looked up, so when a lookup fails the exception below
        // names the first missing view.
        int missingId = R.id.bar;
        View barView = ViewBindings.findChildViewById(inflate, R.id.bar);
        if (barView != null) {
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(barView);
            missingId = R.id.btn_all_exchange;
            TextView btnAllExchange = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_all_exchange);
            if (btnAllExchange != null) {
                missingId = R.id.btn_exchange;
                TextView btnExchange = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_exchange);
                if (btnExchange != null) {
                    missingId = R.id.btn_exchange_rule;
                    ImageView btnExchangeRule = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btn_exchange_rule);
                    if (btnExchangeRule != null) {
                        missingId = R.id.coinNum;
                        TextView coinNum = (TextView) ViewBindings.findChildViewById(inflate, R.id.coinNum);
                        if (coinNum != null) {
                            missingId = R.id.img1;
                            // img1, line, text1 to text4 and topImg are only checked for presence
                            // and are not kept in the binding, but removing any of them from the
                            // layout still makes binding creation fail.
                            if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.img1) != null) {
                                missingId = R.id.input_coin_edit;
                                AppCompatEditText inputCoinEdit = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.input_coin_edit);
                                if (inputCoinEdit != null) {
                                    missingId = R.id.line;
                                    if (ViewBindings.findChildViewById(inflate, R.id.line) != null) {
                                        missingId = R.id.text1;
                                        if ((TextView) ViewBindings.findChildViewById(inflate, R.id.text1) != null) {
                                            missingId = R.id.text2;
                                            if ((TextView) ViewBindings.findChildViewById(inflate, R.id.text2) != null) {
                                                missingId = R.id.text3;
                                                if ((TextView) ViewBindings.findChildViewById(inflate, R.id.text3) != null) {
                                                    missingId = R.id.text4;
                                                    if ((TextView) ViewBindings.findChildViewById(inflate, R.id.text4) != null) {
                                                        missingId = R.id.topImg;
                                                        if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.topImg) != null) {
                                                            missingId = R.id.totalWithdrawal;
                                                            TextView totalWithdrawal = (TextView) ViewBindings.findChildViewById(inflate, R.id.totalWithdrawal);
                                                            if (totalWithdrawal != null) {
                                                                // Reached only when all fourteen lookups succeed.
                                                                // The binding holds the root, the toolbar's own
                                                                // binding and the six views this screen uses.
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
        // Any failed lookup falls through to here. For example, if coinNum is absent, missingId
        // was last set to R.id.coinNum, so its resource name, in the package:type/entry form that
        // getResourceName returns, ends up in the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public final void init() {
        String title = getString(R.string.coin_exchange);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.coin_exchange)");
        // The title text view and the toolbar come from the nested toolbar binding, and each null
        // check throws at once if its value is null.
        final TextView titleText = getBinding().bar.title;
        Intrinsics.checkNotNullExpressionValue(titleText, "binding.bar.title");
        final Toolbar toolbar = getBinding().bar.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.bar.toolbar");
        setupToolbar(title, titleText, toolbar, 2);
        // The observers use this activity as lifecycle owner, so LiveData delivers values only
        // while it is started and drops the observers when it is destroyed.
        LiveData walletResult = ((WalletViewModel) walletViewModel.getValue()).walletResult;
        WalletCallback walletCallback = new WalletCallback(this);
        walletResult.observe(this, new ObserverAdapter(walletCallback, 5));
        LiveData exchangeResult = ((ExchangeViewModel) this.exchangeViewModel.getValue()).exchangeResult;
        ExchangeCallback exchangeCallback = new ExchangeCallback(this);
        // Both observers are registered before the wallet fetch that follows starts. A value
        // posted before the activity is started is still delivered later, because LiveData keeps
        // its latest value.
        exchangeResult.observe(this, new FunctionObserver(exchangeCallback, 4));
        ((WalletViewModel) walletViewModel.getValue()).fetchWalletInfo();
        getBinding().btnAllExchange.setOnClickListener(new ClickHandler(4, this));
        getBinding().btnExchange.setOnClickListener(new ViewClickListener(this, 2));
        getBinding().btnExchangeRule.setOnClickListener(new app.listeners.ClickHandler(2, this));
    }

    @Override
    public final boolean isFullScreen() {
        // Returns false, so BaseActivity's full-screen handling is not requested for this screen.
        return false;
    }

    /** The ExchangeViewModel (held in exchangeViewModel), as the exchange button's listener reads it. */
    public final ExchangeViewModel getViewModel() {
        // getValue() creates the view model on the first call and returns the same instance
        // afterwards.
        return (ExchangeViewModel) this.exchangeViewModel.getValue();
    }
}
