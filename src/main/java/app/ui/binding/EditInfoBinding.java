/*
 * Gathers the views of the edit-info screen: avatarImg, the btnAvatar and btnRegion image views,
 * the two text edits, regionShowText, btnSave and an AppBarBinding for the bar. getRoot returns
 * the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBinding;


/**
 * The views of activity_edit_info. nicknameEdit, jobEdit and regionShowText are the nickname and job
 * edits and the region shown.
 */
public final class EditInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImg;

  @NonNull
  public final AppBarBinding bar;

  /**
   * btnAvatar and btnRegion are ShapeableImageViews like avatarImg, so all three share a type and
   * only their constructor position tells them apart.
   */
  @NonNull
  public final ShapeableImageView btnAvatar;

  @NonNull
  public final ShapeableImageView btnRegion;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final AppCompatEditText jobEdit;

  @NonNull
  public final AppCompatEditText nicknameEdit;

  @NonNull
  public final TextView regionShowText;

  /**
   * Nine positional arguments repeat types. Their order is rootView, avatarImg, bar, btnAvatar,
   * btnRegion, btnSave, jobEdit, nicknameEdit, regionShowText; jobEdit comes before nicknameEdit.
   */
  public EditInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView avatarImg, @NonNull AppBarBinding bar, @NonNull ShapeableImageView btnAvatar, @NonNull ShapeableImageView btnRegion, @NonNull TextView btnSave, @NonNull AppCompatEditText jobEdit, @NonNull AppCompatEditText nicknameEdit, @NonNull TextView regionShowText) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.bar = bar;
    this.btnAvatar = btnAvatar;
    this.btnRegion = btnRegion;
    this.btnSave = btnSave;
    this.jobEdit = jobEdit;
    this.nicknameEdit = nicknameEdit;
    this.regionShowText = regionShowText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
