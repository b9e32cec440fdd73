package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


/**
 * The views of dialog_fragment_input: the comment box and its send button.
 */
public final class CommentInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final AppCompatEditText inputCommentEdit;

  public CommentInputBinding(@NonNull ConstraintLayout rootView, @NonNull TextView sendButton, @NonNull AppCompatEditText inputCommentEdit) {
    this.rootView = rootView;
    this.sendButton = sendButton;
    this.inputCommentEdit = inputCommentEdit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
