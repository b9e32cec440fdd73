/*
 * Keeps the views of the account-binding screen: an AppBarBinding for its bar and the two
 * ImageViews bindAliPayImg and bindWeixinImg. getRoot returns the ConstraintLayout at the top.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


/**
 * The views of activity_bind_account.
 */
public final class BindAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarBinding bar;

  @NonNull
  public final ImageView bindAliPayImg;

  @NonNull
  public final ImageView bindWeixinImg;

  /**
   * bindAliPayImg and bindWeixinImg share a type, so only their order in the constructor decides
   * which view each name refers to.
   */
  public BindAccountBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarBinding bar, @NonNull ImageView bindAliPayImg, @NonNull ImageView bindWeixinImg) {
    this.rootView = rootView;
    this.bar = bar;
    this.bindAliPayImg = bindAliPayImg;
    this.bindWeixinImg = bindWeixinImg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
