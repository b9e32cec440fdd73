/*
 * Keeps the views of one post row in a category list, each stored once by the constructor and
 * fixed from then on. getRoot returns the row's ConstraintLayout, the view that a RecyclerView
 * holder wraps. The class finds no views itself: it has no inflate or bind method, so whoever
 * builds it must pass every view already looked up, in the constructor's order.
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
 * The views of item_discovery: one post in a category list.
 */
public final class ItemDiscoveryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImg;

  @NonNull
  public final TextView btnDelete;

  /**
   * A plain View, unlike btnDelete, which is a TextView. Only View members such as click listeners
   * and visibility can be used on it without a cast.
   */
  @NonNull
  public final View btnView;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView icPlay;

  /**
   * img1 and img2 are two separate image slots, and nothing in this class fills them.
   */
  @NonNull
  public final ShapeableImageView img1;

  @NonNull
  public final ShapeableImageView img2;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView lookNum;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  public ItemDiscoveryBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView avatarImg, @NonNull TextView btnDelete, @NonNull View btnView, @NonNull TextView commentText, @NonNull TextView contentText, @NonNull ImageView icPlay, @NonNull ShapeableImageView img1, @NonNull ShapeableImageView img2, @NonNull TextView likeText, @NonNull TextView lookNum, @NonNull TextView nameText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.btnDelete = btnDelete;
    this.btnView = btnView;
    this.commentText = commentText;
    this.contentText = contentText;
    this.icPlay = icPlay;
    this.img1 = img1;
    this.img2 = img2;
    this.likeText = likeText;
    this.lookNum = lookNum;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
