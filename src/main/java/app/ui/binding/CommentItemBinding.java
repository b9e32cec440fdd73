package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.sylavex.shotVideoProject.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * Holds the views of the item_comment layout. All six child fields are non-null once a binding
 * exists.
 */
public final class CommentItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImg;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView shieldButton;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView timeText;

  public CommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarImg, @NonNull TextView btnDelete,
      @NonNull TextView btnShield, @NonNull TextView commentText, @NonNull TextView nickname,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.deleteButton = btnDelete;
    this.shieldButton = btnShield;
    this.commentText = commentText;
    this.nickname = nickname;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates item_comment without attaching it, so parent only supplies layout parameters for the
   * root. Ids are checked in the order below, and the first missing one is named in a
   * NullPointerException. A root that is not a ConstraintLayout throws ClassCastException.
   */
  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_comment, parent, false);
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.avatar_img;
      ShapeableImageView avatarImg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // In this layout btn_shield is cast to TextView, while item_video casts the same id to
      // ImageView. Each cast follows its own layout, not the id.
      id = R.id.btn_shield;
      TextView btnShield = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnShield == null) {
        break missingId;
      }

      id = R.id.comment_text;
      TextView commentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.mine_text;
      TextView mineText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mineText == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Argument order must match the constructor: five arguments are TextViews, so a swap would
      // still compile.
      return new CommentItemBinding((ConstraintLayout) rootView, avatarImg, btnDelete, btnShield,
          commentText, nickname, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
