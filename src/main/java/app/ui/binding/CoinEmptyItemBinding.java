/*
 * Wraps the `item_coin_empty` layout, keeping only its `LinearLayout` root, because no child views
 * are looked up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylavex.shotVideoProject.R;
import androidx.viewbinding.ViewBinding;


public final class CoinEmptyItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public CoinEmptyItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // `attachToRoot` is false, so `parent` only supplies layout params and the caller adds the
    // view itself.
    View rootView = inflater.inflate(R.layout.item_coin_empty, parent, false);
    // This guard runs before the cast so a null root fails with a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CoinEmptyItemBinding((LinearLayout) rootView);
  }
}
