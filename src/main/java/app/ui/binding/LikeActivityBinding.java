package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sylavex.shotVideoProject.view.FreeTextView;
import androidx.viewbinding.ViewBinding;


/**
 * The views of activity_like: the paged video list, the reward countdown and its text.
 */
public final class LikeActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView adImageOne;

  @NonNull
  public final ImageView adImageTwo;

  @NonNull
  public final ToolbarBinding bar;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final FreeTextView receiveText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public LikeActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView adImageOne, @NonNull ImageView adImageTwo, @NonNull ToolbarBinding bar, @NonNull CircularProgressIndicator progressBar, @NonNull FreeTextView receiveText, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.adImageOne = adImageOne;
    this.adImageTwo = adImageTwo;
    this.bar = bar;
    this.progressBar = progressBar;
    this.receiveText = receiveText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
