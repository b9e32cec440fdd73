/*
 * Holds the three views of a followed-user row under their ConstraintLayout root, each stored once
 * by the constructor. getRoot returns that root for the row's holder to wrap.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.sylavex.shotVideoProject.view.FreeTextView;
import androidx.viewbinding.ViewBinding;


/**
 * The views of item_follow: one followed user.
 */
public final class ItemFollowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImg;

  @NonNull
  public final TextView avatarName;

  /**
   * Typed as FreeTextView rather than TextView, so a plain TextView found under this id cannot be
   * passed in here.
   */
  @NonNull
  public final FreeTextView followText;

  public ItemFollowBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView avatarImg, @NonNull TextView avatarName, @NonNull FreeTextView followText) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.avatarName = avatarName;
    this.followText = followText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
