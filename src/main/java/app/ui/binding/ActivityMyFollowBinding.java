/*
 * Holds the my-follow screen's views: a nested AppBarBinding for the bar and a RecyclerView. Both
 * sit under the LinearLayout that getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;


/**
 * The views of activity_my_follow.
 */
public final class ActivityMyFollowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarBinding bar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Unlike the my-comment binding, this one has no refresh container; only the bar and the list
   * are bound.
   */
  public ActivityMyFollowBinding(@NonNull LinearLayout rootView, @NonNull AppBarBinding bar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bar = bar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
