/*
 * Holds the views of one item_account row: the account and name text views and three image views,
 * addImg, alipayImg and deleteImg. getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


/**
 * The views of item_account: one bound account.
 */
public final class ItemAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView accountText;

  /**
   * The three images are plain ImageViews with no state kept here. Which of them are shown for a
   * given row is decided by the code that fills it.
   */
  @NonNull
  public final ImageView addImg;

  @NonNull
  public final ImageView alipayImg;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final TextView nameText;

  public ItemAccountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accountText, @NonNull ImageView addImg, @NonNull ImageView alipayImg, @NonNull ImageView deleteImg, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.accountText = accountText;
    this.addImg = addImg;
    this.alipayImg = alipayImg;
    this.deleteImg = deleteImg;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
