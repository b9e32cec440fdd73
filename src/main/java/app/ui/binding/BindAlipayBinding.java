/*
 * Holds the views of the bind form: accountEdit and nameEdit for input, btnBind, and the
 * AppBarBinding bar. getRoot returns rootView, the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


/**
 * The views of activity_bind_alipay.
 */
public final class BindAlipayBinding implements ViewBinding {
  @NonNull
  public final TextView btnBind;

  @NonNull
  public final AppCompatEditText accountEdit;

  @NonNull
  public final AppCompatEditText nameEdit;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarBinding bar;

  /**
   * Unlike most bindings here, rootView is not the first parameter. btnBind, accountEdit and
   * nameEdit come before it, so callers must follow this order exactly.
   */
  public BindAlipayBinding(@NonNull TextView btnBind, @NonNull AppCompatEditText accountEdit, @NonNull AppCompatEditText nameEdit, @NonNull ConstraintLayout rootView, @NonNull AppBarBinding bar) {
    this.btnBind = btnBind;
    this.accountEdit = accountEdit;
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
