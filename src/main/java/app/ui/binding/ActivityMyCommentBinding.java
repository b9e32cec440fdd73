/*
 * Keeps the views of the my-comment screen. The app bar is held as a nested AppBarBinding instead
 * of as separate views, and getRoot returns the LinearLayoutCompat at the top.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;


/**
 * The views of activity_my_comment.
 */
public final class ActivityMyCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarBinding bar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * recyclerView and smartRefreshLayout are held separately, so refresh callbacks and list updates
   * are wired by whoever uses this binding.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public ActivityMyCommentBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppBarBinding bar, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.bar = bar;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
