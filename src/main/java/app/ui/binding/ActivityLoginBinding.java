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
  public final CheckBox agreeCheckBox;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final AppCompatEditText passwordEdit;

  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final TextView readAgreeText;

  @NonNull
  public final TextView registerText;

  public ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox agreeCheckBox, @NonNull TextView loginText, @NonNull AppCompatEditText passwordEdit, @NonNull AppCompatEditText phoneEdit, @NonNull TextView readAgreeText, @NonNull TextView registerText) {
    this.rootView = rootView;
    this.agreeCheckBox = agreeCheckBox;
    this.loginText = loginText;
    this.passwordEdit = passwordEdit;
    this.phoneEdit = phoneEdit;
    this.readAgreeText = readAgreeText;
    this.registerText = registerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
