package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


/**
 * The views of activity_bind_weixin.
 */
public final class WeixinActivityBinding implements ViewBinding {
  @NonNull
  public final TextView btnBind;

  @NonNull
  public final AppCompatEditText accountInput;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarBinding bar;

  public WeixinActivityBinding(@NonNull TextView btnBind, @NonNull AppCompatEditText accountInput, @NonNull AppCompatEditText nameInput, @NonNull ConstraintLayout rootView, @NonNull AppBarBinding bar) {
    this.btnBind = btnBind;
    this.accountInput = accountInput;
    this.nameInput = nameInput;
    this.rootView = rootView;
    this.bar = bar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
