package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.sylavex.shotVideoProject.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * Holds the views of the activity_register layout. Every field is non-null once a binding exists.
 */
public final class RegisterActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final AppCompatEditText codeEditText;

  @NonNull
  public final AppCompatEditText confirmPasswordEditText;

  @NonNull
  public final TextView getCodeButton;

  @NonNull
  public final AppCompatEditText passwordEditText;

  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final TextView readAgree;

  @NonNull
  public final TextView registerButton;

  @NonNull
  public final TextView welcomeRegister;

  public RegisterActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox1, @NonNull AppCompatEditText codeEditText,
      @NonNull AppCompatEditText confirmPasswordEditText, @NonNull TextView getCodeText,
      @NonNull AppCompatEditText passwordEditText, @NonNull AppCompatEditText phoneEditText,
      @NonNull TextView readAgree, @NonNull TextView registerText,
      @NonNull TextView welcomeRegister) {
    this.rootView = rootView;
    this.agreeCheckBox = checkbox1;
    this.codeEditText = codeEditText;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.getCodeButton = getCodeText;
    this.passwordEditText = passwordEditText;
    this.phoneEdit = phoneEditText;
    this.readAgree = readAgree;
    this.registerButton = registerText;
    this.welcomeRegister = welcomeRegister;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates activity_register with no parent, so the root's XML layout parameters are dropped.
   * Eleven ids are checked in the order below, and the first missing one is named in a
   * NullPointerException. A root that is not a ConstraintLayout throws ClassCastException.
   */
  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_register, null, false);
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.bgImg;
      ImageView bgImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.checkbox1;
      CheckBox checkbox1 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox1 == null) {
        break missingId;
      }

      id = R.id.codeEditText;
      AppCompatEditText codeEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.confirmPasswordEditText;
      AppCompatEditText confirmPasswordEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEditText == null) {
        break missingId;
      }

      id = R.id.getCodeText;
      TextView getCodeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (getCodeText == null) {
        break missingId;
      }

      id = R.id.loginPanel;
      ShapeableImageView loginPanel = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (loginPanel == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      AppCompatEditText passwordEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      AppCompatEditText phoneEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.readAgree;
      TextView readAgree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readAgree == null) {
        break missingId;
      }

      id = R.id.registerText;
      TextView registerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (registerText == null) {
        break missingId;
      }

      id = R.id.welcomeRegister;
      TextView welcomeRegister = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (welcomeRegister == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. Argument order must match the
      // constructor: four arguments are AppCompatEditText and four are TextView, so a swap would
      // still compile.
      return new RegisterActivityBinding((ConstraintLayout) rootView, checkbox1, codeEditText,
          confirmPasswordEditText, getCodeText, passwordEditText, phoneEditText, readAgree,
          registerText, welcomeRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
