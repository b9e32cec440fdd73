/*
 * Holds the views of the detail list's head row, so code can reach them without looking each one
 * up by id. The constructor only stores the views it is given, and every field is final, so the
 * references never change afterwards. getRoot hands back the ConstraintLayout that holds all the
 * other views. This root is the view a holder wraps or a parent attaches. No inflate or bind
 * method is declared, so whoever creates the binding must pass views that were already found, in
 * the constructor's order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBinding;


/**
 * The views of item_detail_head: the post at the top of its detail list.
 */
public final class ItemDetailHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImg;

  @NonNull
  public final TextView blockText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView lookNum;

  @NonNull
  public final TextView nameText;

  /**
   * A list nested inside the head row. This binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView reportText;

  @NonNull
  public final TextView timeText;

  public ItemDetailHeadBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView avatarImg, @NonNull TextView blockText, @NonNull TextView commentText, @NonNull TextView contentText, @NonNull TextView likeText, @NonNull TextView lookNum, @NonNull TextView nameText, @NonNull RecyclerView recyclerView, @NonNull TextView reportText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.blockText = blockText;
    this.commentText = commentText;
    this.contentText = contentText;
    this.likeText = likeText;
    this.lookNum = lookNum;
    this.nameText = nameText;
    this.recyclerView = recyclerView;
    this.reportText = reportText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
