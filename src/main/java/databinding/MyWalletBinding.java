/*
 * Holds the wallet screen's views as given to its constructor: the nested ToolbarBinding of the
 * included toolbar, the available-money and total-withdrawal texts, the withdrawal icon and the
 * record list. getRoot returns the ConstraintLayout root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ToolbarBinding;
import androidx.viewbinding.ViewBinding;

/**
 * The views of activity_my_wallet.
 */
public final class MyWalletBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The bar is a whole ToolbarBinding, so the toolbar's own views are reached through it rather
   * than through fields here.
   */
  @NonNull
  public final ToolbarBinding bar;

  @NonNull
  public final TextView moneyUse;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalWithdrawal;

  @NonNull
  public final ImageView withdrawalImg;

  public MyWalletBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding bar, @NonNull TextView moneyUse, @NonNull RecyclerView recyclerView, @NonNull TextView totalWithdrawal, @NonNull ImageView withdrawalImg) {
    this.rootView = rootView;
    this.bar = bar;
    this.moneyUse = moneyUse;
    this.recyclerView = recyclerView;
    this.totalWithdrawal = totalWithdrawal;
    this.withdrawalImg = withdrawalImg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
