/*
 * Pairs a `ConstraintLayout` root with an `AppBarBinding` for a bar inside it; the caller builds
 * both, for example with `AppBarBinding.bind`.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


public final class HeaderPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarBinding bar;

  public HeaderPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding bar) {
    this.rootView = rootView;
    this.bar = bar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
