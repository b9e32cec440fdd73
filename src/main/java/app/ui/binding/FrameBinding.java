/*
 * Inflates `activity_launcher` and keeps only its `FrameLayout` root, looking up no child views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.sylavex.shotVideoProject.R;
import androidx.viewbinding.ViewBinding;


public final class FrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FrameBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Inflates activity_launcher with no parent; its root must be a FrameLayout. */
  @NonNull
  public static FrameBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no id lookup, so the cast is the only step that can fail.
    return new FrameBinding((FrameLayout) inflater.inflate(R.layout.activity_launcher, null, false));
  }
}
