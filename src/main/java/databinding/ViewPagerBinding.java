/*
 * Binds fragment_home, whose root is a LinearLayout holding a ViewPager2 with the id pager.
 * inflate inflates the layout without attaching it, looks up the pager and returns the binding. A
 * layout lacking the pager ends in a NullPointerException naming the missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.sylavex.shotVideoProject.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * The views of fragment_home: the pager of the home feeds.
 */
public final class ViewPagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  public ViewPagerBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // attachToRoot is false: parent only supplies layout parameters, and the caller adds the root
    // view itself.
    View rootView = inflater.inflate(R.layout.fragment_home, parent, false);
    // On a missing child view, id holds the id that was not found.
    int id;
    // The labeled block lets every failed lookup break to one shared error path. With a single
    // view there is only one break, and a found pager returns from inside the block.
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new ViewPagerBinding((LinearLayout) rootView, pager);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
