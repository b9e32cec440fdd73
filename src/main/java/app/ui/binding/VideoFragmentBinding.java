package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.sylavex.shotVideoProject.R;
import com.sylavex.shotVideoProject.view.FreeTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class VideoFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ad1Image;

  @NonNull
  public final ImageView ad2Image;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final FreeTextView receiveText;

  @NonNull
  public final RecyclerView recyclerView;

  public VideoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ad1, @NonNull ImageView ad2,
      @NonNull CircularProgressIndicator progressBar, @NonNull FreeTextView receiveText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ad1Image = ad1;
    this.ad2Image = ad2;
    this.progressBar = progressBar;
    this.receiveText = receiveText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_video without attaching it to parent. Children are checked in the order
   * ad_1, ad_2, progress_bar, receive_text, recyclerView, and the first missing one is named in
   * the NullPointerException. A root that is not a ConstraintLayout throws ClassCastException
   * instead.
   */
  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_video, parent, false);
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.ad_1;
      ShapeableImageView ad1 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ad1 == null) {
        break missingId;
      }

      id = R.id.ad_2;
      ImageView ad2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ad2 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.receive_text;
      FreeTextView receiveText = (FreeTextView) ViewBindings.findChildViewById(rootView, id);
      if (receiveText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each field of the binding is
      // non-null.
      return new VideoFragmentBinding((ConstraintLayout) rootView, ad1, ad2, progressBar,
          receiveText, recyclerView);
    }
    // getResourceName throws Resources.NotFoundException if id is not a valid resource, which
    // replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
