/*
 * Holds direct references to the views of one inflated account-list layout, so callers need no
 * repeated id lookups. getRoot returns the LinearLayout at the top of that tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;


/**
 * The views of activity_account_list: the title bar, the empty-list panel and the list.
 */
public final class ActivityAccountListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarBinding bar;

  /**
   * emptyView and recyclerView are separate fields, so showing one and hiding the other is left to
   * the code using this binding.
   */
  @NonNull
  public final SwitchableViewBinding emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityAccountListBinding(@NonNull LinearLayout rootView, @NonNull AppBarBinding bar, @NonNull SwitchableViewBinding emptyView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bar = bar;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
