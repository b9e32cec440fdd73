/*
 * Inflates the `item_video` row under an optional parent. It binds the avatar and name, the
 * comment, report and shield buttons, the content text, the follow image and followed text, the
 * like image and a `JzvdStd` video player. `inflate` looks up ten ids in a fixed order, keeps all
 * of them and throws a `NullPointerException` naming the first that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.jzvd.JzvdStd;

import com.google.android.material.imageview.ShapeableImageView;
import com.sylavex.shotVideoProject.R;
import com.sylavex.shotVideoProject.view.FreeTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class VideoItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImg;

  @NonNull
  public final TextView avatarName;

  @NonNull
  public final ImageView btnComment;

  @NonNull
  public final ImageView btnReport;

  @NonNull
  public final ImageView btnShield;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView followImg;

  @NonNull
  public final FreeTextView followedText;

  @NonNull
  public final ImageView likeImg;

  /**
   * The video player view; it must be a `JzvdStd` in the layout, or `inflate` fails at the cast.
   */
  @NonNull
  public final JzvdStd videoplayer;

  /**
   * Parameters follow the lookup order in `inflate`; nothing here checks the views against the
   * layout.
   */
  public VideoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView avatarImg,
      @NonNull TextView avatarName, @NonNull ImageView btnComment, @NonNull ImageView btnReport,
      @NonNull ImageView btnShield, @NonNull TextView contentText, @NonNull ImageView followImg,
      @NonNull FreeTextView followedText, @NonNull ImageView likeImg,
      @NonNull JzvdStd videoplayer) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.avatarName = avatarName;
    this.btnComment = btnComment;
    this.btnReport = btnReport;
    this.btnShield = btnShield;
    this.contentText = contentText;
    this.followImg = followImg;
    this.followedText = followedText;
    this.likeImg = likeImg;
    this.videoplayer = videoplayer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // `attachToRoot` is false: `parent` gives layout params only, so the row can be added to a
    // container later.
    View rootView = inflater.inflate(R.layout.item_video, parent, false);
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // Each step assigns `id` before its lookup, so a row lacking `btn_report` and `likeImg`
      // reports `btn_report`, the earlier id.
      id = R.id.avatarImg;
      ShapeableImageView avatarImg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.avatarName;
      TextView avatarName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (avatarName == null) {
        break missingId;
      }

      id = R.id.btn_comment;
      ImageView btnComment = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btn_report;
      ImageView btnReport = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btn_shield;
      // The shield control here is an `ImageView`, while the comment row binds `btn_shield` as a
      // `TextView`; each binding casts to its own layout's type.
      ImageView btnShield = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnShield == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.followImg;
      ImageView followImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (followImg == null) {
        break missingId;
      }

      id = R.id.followedText;
      // The cast requires the view with id `followedText` to be a `FreeTextView`; another type
      // throws `ClassCastException`.
      FreeTextView followedText = (FreeTextView) ViewBindings.findChildViewById(rootView, id);
      if (followedText == null) {
        break missingId;
      }

      id = R.id.likeImg;
      ImageView likeImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (likeImg == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      // This is the last required view; once it is found, all ten lookups have passed.
      JzvdStd videoplayer = (JzvdStd) ViewBindings.findChildViewById(rootView, id);
      if (videoplayer == null) {
        break missingId;
      }

      // The cast assumes a `ConstraintLayout` root.
      return new VideoItemBinding((ConstraintLayout) rootView, avatarImg, avatarName, btnComment,
          btnReport, btnShield, contentText, followImg, followedText, likeImg, videoplayer);
    }
    // Reached only through `break`; `getResourceName` renders the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
