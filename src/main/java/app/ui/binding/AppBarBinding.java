package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.sylavex.shotVideoProject.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * One binding type serves two title-bar layouts. variant records which constructor ran and decides
 * which root type getRoot casts to.
 */
public final class AppBarBinding implements ViewBinding {
  // 0: rooted at a ConstraintLayout, 1: rooted at an AppBarLayout.
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final View appBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final View toolbar;

  public AppBarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull TextView appBar, @NonNull TextView toolbar) {
    this.variant = 0;
    this.rootView = rootView;
    this.title = title;
    this.appBar = appBar;
    this.toolbar = toolbar;
  }

  public AppBarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.variant = 1;
    this.rootView = rootView;
    this.appBar = appBar;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    int variant = this.variant;
    ViewGroup rootView = this.rootView;
    // Each cast matches the constructor that set variant, so it cannot fail for an instance built
    // by either constructor.
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      default:
        return (AppBarLayout) rootView;
    }
  }

  /**
   * Always builds variant 1, with rootView serving as both root and appBar. A view that is not an
   * AppBarLayout throws ClassCastException. A missing title or toolbar throws NullPointerException
   * naming that id.
   */
  @NonNull
  public static AppBarBinding bind(@NonNull View rootView) {
    AppBarLayout appBarLayout = (AppBarLayout) rootView;
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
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

      return new AppBarBinding(appBarLayout, appBarLayout, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
