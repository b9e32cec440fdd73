package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


/**
 * The caller supplies the root, header and view. variant is stored, but every value yields the
 * same root.
 */
public final class SwitchableViewBinding implements ViewBinding {
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView header;

  @NonNull
  public final View view;

  /**
   * No lookups or checks happen here, so callers must pass non-null views.
   */
  public SwitchableViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView header,
      @NonNull View view, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.header = header;
    this.view = view;
  }

  @Override
  @NonNull
  public final View getRoot() {
    int variant = this.variant;
    ConstraintLayout rootView = this.rootView;
    // Every variant shares the same root.
    switch (variant) {
      default:
        return rootView;
    }
  }
}
