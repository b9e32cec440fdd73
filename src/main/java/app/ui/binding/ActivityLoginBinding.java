/*
 * Groups the login screen's views in one holder: the phone and password edits, checkbox1, and the
 * text views for logging in, registering and reading. Every field is final and assigned once in
 * the constructor, so a binding keeps the same views for its whole life.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


/**
 * The views of activity_login.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox1;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final AppCompatEditText passwordEditText;

  @NonNull
  public final AppCompatEditText phoneEditText;

  @NonNull
  public final TextView readAgreeText;

  @NonNull
  public final TextView registerText;

  /**
   * The parameters are positional and share types (three TextViews, two edits). Swapping two of
   * them still compiles but binds the wrong views.
   */
  public ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox1, @NonNull TextView loginText, @NonNull AppCompatEditText passwordEditText, @NonNull AppCompatEditText phoneEditText, @NonNull TextView readAgreeText, @NonNull TextView registerText) {
    this.rootView = rootView;
    this.checkbox1 = checkbox1;
    this.loginText = loginText;
    this.passwordEditText = passwordEditText;
    this.phoneEditText = phoneEditText;
    this.readAgreeText = readAgreeText;
    this.registerText = registerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
