/*
 * Binds the `title` `TextView` and the `Toolbar` inside an already inflated `AppBarLayout`. It
 * does the same lookups, in the same order, as `AppBarBinding.bind`, but exposes the toolbar as a
 * `Toolbar` rather than a `View`.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.sylavex.shotVideoProject.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ToolbarBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  public ToolbarBinding(@NonNull AppBarLayout rootView, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Casting first means a root that is not an `AppBarLayout` fails with `ClassCastException`
    // before any id is checked.
    AppBarLayout appBarLayout = (AppBarLayout) rootView;
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // Both ids must name views under this root, or the throw below names the missing one.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.sylavex.shotVideoProject.R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The given view becomes the root; no new view is created.
      return new ToolbarBinding(appBarLayout, title, toolbar);
    }
    // Reached only through `break`; `id` names whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
