/*
 * Holds the views of the real-auth screen, each stored once by the constructor. getRoot returns
 * the ConstraintLayout root, and the app bar is reached as a nested AppBarBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


/**
 * The views of activity_real_auth.
 */
public final class RealAuthBinding implements ViewBinding {
  @NonNull
  public final TextView btnAuth;

  @NonNull
  public final AppCompatEditText idEdit;

  @NonNull
  public final AppCompatEditText nameEdit;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarBinding bar;

  /**
   * The arguments follow the field order, so the root comes fourth, after the button and the two
   * edit fields, not first.
   */
  public RealAuthBinding(@NonNull TextView btnAuth, @NonNull AppCompatEditText idEdit, @NonNull AppCompatEditText nameEdit, @NonNull ConstraintLayout rootView, @NonNull AppBarBinding bar) {
    this.btnAuth = btnAuth;
    this.idEdit = idEdit;
    this.nameEdit = nameEdit;
    this.rootView = rootView;
    this.bar = bar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
