/*
 * Holds the views of one inflated layout: the root ConstraintLayout, the included app bar as its
 * own AppBarBinding, the RecyclerView and the SmartRefreshLayout. The constructor only stores
 * them, and getRoot returns rootView, the view a screen sets as its content.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.binding.AppBarBinding;
import androidx.viewbinding.ViewBinding;

/**
 * The views of activity_follow_video_list.
 */
public final class LikeVideoListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding, so the bar's own views are reached through bar, not through this class.
   */
  @NonNull
  public final AppBarBinding bar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public LikeVideoListBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarBinding bar, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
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
}
