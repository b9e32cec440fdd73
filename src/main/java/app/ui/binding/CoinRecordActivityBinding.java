/*
 * Keeps the views of the coin-record screen: the coinNum and totalWithdrawal text views, the
 * btnExchange image, a RecyclerView and a nested ToolbarBinding for the bar. getRoot returns the
 * ConstraintLayout rootView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;


/**
 * The views of activity_coin_record.
 */
public final class CoinRecordActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding bar;

  @NonNull
  public final ImageView btnExchange;

  @NonNull
  public final TextView coinNum;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalWithdrawal;

  /**
   * coinNum and totalWithdrawal are both TextViews, and recyclerView sits between them in this
   * list. Swapping them still compiles and binds the wrong text.
   */
  public CoinRecordActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding bar, @NonNull ImageView btnExchange, @NonNull TextView coinNum, @NonNull RecyclerView recyclerView, @NonNull TextView totalWithdrawal) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnExchange = btnExchange;
    this.coinNum = coinNum;
    this.recyclerView = recyclerView;
    this.totalWithdrawal = totalWithdrawal;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
