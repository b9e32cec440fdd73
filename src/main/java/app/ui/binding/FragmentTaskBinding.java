/*
 * Keeps the views of the task fragment: coinNum, totalWithdrawal, the withdrawalImg image and a
 * RecyclerView, under a ConstraintLayout root with no bar binding. The same coinNum and
 * totalWithdrawal pair also appears in the coin-record and exchange bindings.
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
 * The views of fragment_task.
 */
public final class FragmentTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView coinNum;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalWithdrawal;

  @NonNull
  public final ImageView withdrawalImg;

  /**
   * coinNum and totalWithdrawal are both TextViews separated by recyclerView in this list, so each
   * argument must sit in its own field's slot.
   */
  public FragmentTaskBinding(@NonNull ConstraintLayout rootView, @NonNull TextView coinNum, @NonNull RecyclerView recyclerView, @NonNull TextView totalWithdrawal, @NonNull ImageView withdrawalImg) {
    this.rootView = rootView;
    this.coinNum = coinNum;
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
