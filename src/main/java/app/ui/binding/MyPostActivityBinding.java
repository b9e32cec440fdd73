/*
 * Inflates `activity_my_post` and binds an included app bar, a `RecyclerView` and a
 * `SmartRefreshLayout` under a `LinearLayout` root. The bar is resolved in two steps: its view is
 * found by id, then `AppBarBinding.bind` finds the title and toolbar inside it. Lookups run in a
 * fixed order, and the first missing id is named in the thrown `NullPointerException`.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sylavex.shotVideoProject.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class MyPostActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarBinding bar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public MyPostActivityBinding(@NonNull LinearLayout rootView, @NonNull AppBarBinding bar,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bar = bar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPostActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, so the returned root is detached.
    View rootView = inflater.inflate(R.layout.activity_my_post, null, false);
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // `bind` throws its own `NullPointerException` naming `title` or `toolbar`, so a broken bar
      // fails here before `recycler_view` is checked. It also requires the bar view to be an
      // `AppBarLayout`.
      AppBarBinding binding_bar = AppBarBinding.bind(bar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast assumes a `LinearLayout` root.
      return new MyPostActivityBinding((LinearLayout) rootView, binding_bar, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
