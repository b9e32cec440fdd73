/*
 * Holds the views of the user-setting screen, each stored once by the constructor, and getRoot
 * returns the ConstraintLayout root. The app bar is a nested AppBarBinding whose views are reached
 * through bar. Nothing here sets listeners or text. The constructor only stores what it gets, so
 * the caller must pass views found in the same layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBinding;


/**
 * The views of activity_user_setting.
 */
public final class UserSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImg;

  @NonNull
  public final AppBarBinding bar;

  @NonNull
  public final TextView btnAccountCancellation;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final TextView btnExit;

  /**
   * A TextView, not a number: this field holds the view under that name, not a resource id.
   */
  @NonNull
  public final TextView id;

  /**
   * modifyPassword, privacyPolicyView and userAgreementView are all ShapeableImageView, so they
   * take images and clicks but have no setText.
   */
  @NonNull
  public final ShapeableImageView modifyPassword;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ShapeableImageView privacyPolicyView;

  @NonNull
  public final ShapeableImageView userAgreementView;

  public UserSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView avatarImg, @NonNull AppBarBinding bar, @NonNull TextView btnAccountCancellation, @NonNull ImageView btnEdit, @NonNull TextView btnExit, @NonNull TextView id, @NonNull ShapeableImageView modifyPassword, @NonNull TextView nickname, @NonNull ShapeableImageView privacyPolicyView, @NonNull ShapeableImageView userAgreementView) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.bar = bar;
    this.btnAccountCancellation = btnAccountCancellation;
    this.btnEdit = btnEdit;
    this.btnExit = btnExit;
    this.id = id;
    this.modifyPassword = modifyPassword;
    this.nickname = nickname;
    this.privacyPolicyView = privacyPolicyView;
    this.userAgreementView = userAgreementView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
