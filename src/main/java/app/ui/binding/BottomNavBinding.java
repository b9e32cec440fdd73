package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.annotation.NonNull;

import f1.a_2;

/**
 * Pairs a LinearLayout root with its BottomNavigationView. Both come from the caller and are
 * stored without checks.
 */
public final class BottomNavBinding implements a_2 {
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
}
