package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBinding;


/**
 * The views of activity_edit_info. nicknameTxt, jobTxt and placeTxt are the nickname and job edits and
 * the region shown.
 */
public final class EditInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImg;

  @NonNull
  public final AppBarBinding bar;

  @NonNull
  public final ShapeableImageView btnAvatar;

  @NonNull
  public final ShapeableImageView btnRegion;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final AppCompatEditText jobTxt;

  @NonNull
  public final AppCompatEditText nicknameTxt;

  @NonNull
  public final TextView placeTxt;

  public EditInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView avatarImg, @NonNull AppBarBinding bar, @NonNull ShapeableImageView btnAvatar, @NonNull ShapeableImageView btnRegion, @NonNull TextView btnSave, @NonNull AppCompatEditText jobTxt, @NonNull AppCompatEditText nicknameTxt, @NonNull TextView placeTxt) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.bar = bar;
    this.btnAvatar = btnAvatar;
    this.btnRegion = btnRegion;
    this.btnSave = btnSave;
    this.jobTxt = jobTxt;
    this.nicknameTxt = nicknameTxt;
    this.placeTxt = placeTxt;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
