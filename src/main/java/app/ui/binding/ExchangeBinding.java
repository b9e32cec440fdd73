package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


/**
 * The views of activity_exchange. availableText shows the coins held; amountInput takes the coins to
 * exchange.
 */
public final class ExchangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding bar;

  @NonNull
  public final TextView btnAllExchange;

  @NonNull
  public final TextView btnExchange;

  @NonNull
  public final ImageView btnExchangeRule;

  @NonNull
  public final TextView availableText;

  @NonNull
  public final AppCompatEditText amountInput;

  @NonNull
  public final TextView totalWithdrawal;

  public ExchangeBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding bar, @NonNull TextView btnAllExchange, @NonNull TextView btnExchange, @NonNull ImageView btnExchangeRule, @NonNull TextView availableText, @NonNull AppCompatEditText amountInput, @NonNull TextView totalWithdrawal) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnAllExchange = btnAllExchange;
    this.btnExchange = btnExchange;
    this.btnExchangeRule = btnExchangeRule;
    this.availableText = availableText;
    this.amountInput = amountInput;
    this.totalWithdrawal = totalWithdrawal;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
