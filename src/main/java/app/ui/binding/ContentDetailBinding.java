/*
 * Binds the content-detail layout and can also inflate it. inflate builds the view tree, looks up
 * each required child by id in turn, wraps the bar in a ToolbarBinding and passes every view to
 * the constructor. The first lookup that finds nothing ends the search and becomes a
 * NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sylavex.shotVideoProject.R;
import androidx.viewbinding.ViewBindings;


/**
 * The views of activity_content_detail: a post with its comments, and the comment button.
 */
public final class ContentDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding bar;

  @NonNull
  public final TextView btnComment;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ContentDetailBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding bar,
      @NonNull TextView btnComment, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnComment = btnComment;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Inflates activity_content_detail with no parent; a missing view is named in the exception. */
  @NonNull
  public static ContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, inflate returns the layout's own root view. That
    // root must be a LinearLayout for the cast in the return statement to succeed.
    View rootView = inflater.inflate(R.layout.activity_content_detail, null, false);
    int id;
    // The labeled block is the single failure exit. id always holds the last id tried before a
    // break, so the code after the block reports exactly the view that was missing.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      ToolbarBinding binding_bar = ToolbarBinding.bind(bar);

      id = R.id.btn_comment;
      TextView btnComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ContentDetailBinding((LinearLayout) rootView, binding_bar, btnComment,
          recyclerView, refreshLayout);
    }
    // getResourceName gives the full name. For example, a missing refreshLayout yields a name of
    // the form package:id/refreshLayout, which the message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
