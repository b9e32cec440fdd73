package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


public final class HeaderPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarBinding header;

  public HeaderPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding includeTitle) {
    this.rootView = rootView;
    this.header = includeTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
