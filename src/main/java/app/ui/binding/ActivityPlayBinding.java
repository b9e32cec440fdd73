/*
 * Collects the views of the play screen: the JzvdStd player, the author's avatar and name, the
 * post text, the like and follow images, and the comment, report and shield image buttons. Its bar
 * is a ToolbarBinding rather than an AppBarBinding, so code that handles both kinds of screen must
 * treat bar as a different type here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.jzvd.JzvdStd;
import com.google.android.material.imageview.ShapeableImageView;
import com.sylavex.shotVideoProject.view.FreeTextView;
import androidx.viewbinding.ViewBinding;


/**
 * The views of activity_play: one video with its author, text and actions.
 */
public final class ActivityPlayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImg;

  @NonNull
  public final TextView avatarName;

  @NonNull
  public final ToolbarBinding bar;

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

  /**
   * FreeTextView comes from the app's own view package, not the platform; followImg beside it is a
   * plain ImageView.
   */
  @NonNull
  public final FreeTextView followedText;

  @NonNull
  public final ImageView likeImg;

  /**
   * videoplayer is the JzvdStd view itself; starting, pausing and releasing playback are left to
   * the caller.
   */
  @NonNull
  public final JzvdStd videoplayer;

  public ActivityPlayBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView avatarImg, @NonNull TextView avatarName, @NonNull ToolbarBinding bar, @NonNull ImageView btnComment, @NonNull ImageView btnReport, @NonNull ImageView btnShield, @NonNull TextView contentText, @NonNull ImageView followImg, @NonNull FreeTextView followedText, @NonNull ImageView likeImg, @NonNull JzvdStd videoplayer) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.avatarName = avatarName;
    this.bar = bar;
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
}
