package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


/**
 * Wraps a ConstraintLayout root and the AppBarBinding of its included title bar. No lookups happen
 * here.
 */
public final class TitledBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarBinding bar;

  public TitledBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding includeTitle) {
    this.rootView = rootView;
    this.bar = includeTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
