/*
 * Holds the views of one message row, all passed in through the constructor. getRoot hands back
 * rootView, the view to attach to a parent. rootView and rootLayout are separate ConstraintLayout
 * fields, each set from its own constructor argument.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


/**
 * The views of item_message: one message type. rootLayout is the row itself.
 */
public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImg;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  public ItemMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarImg, @NonNull TextView messageText, @NonNull ConstraintLayout rootLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.messageText = messageText;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  /**
   * Returns rootView, not rootLayout, as the binding's root.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
