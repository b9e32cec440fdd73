/*
 * Keeps the views of one task row, each stored once by the constructor, and getRoot returns their
 * ConstraintLayout root for the row's holder. There is no inflate or bind method, so callers must
 * pass views they have already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


/**
 * The views of item_task: one task.
 */
public final class TaskItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain ImageView, not the ShapeableImageView that the other avatar fields use.
   */
  @NonNull
  public final ImageView avatarImg;

  @NonNull
  public final TextView btnGetTask;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  public TaskItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarImg, @NonNull TextView btnGetTask, @NonNull TextView messageText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.btnGetTask = btnGetTask;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
