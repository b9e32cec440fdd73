/*
 * Inflates `activity_main` and keeps its `LinearLayout` root and bottom navigation view. `inflate`
 * checks the navigation view before the fragment container, so when both are absent the exception
 * names `bottomNavigationView`.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import com.sylavex.shotVideoProject.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class BottomNavBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  public BottomNavBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNav) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates activity_main with no parent. The fragment container is only checked for presence;
   * the first missing view is named in a NullPointerException.
   */
  @NonNull
  public static BottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and `attachToRoot` false, the root comes back detached, and the caller
    // must place it.
    View rootView = inflater.inflate(R.layout.activity_main, null, false);
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNav = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      // This is a presence check only; the container is not passed to the constructor, so the
      // binding does not expose it.
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a `LinearLayout`; a root of any other type throws
      // `ClassCastException` here.
      return new BottomNavBinding((LinearLayout) rootView, bottomNav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
