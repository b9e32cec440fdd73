package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.sylavex.shotVideoProject.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * Holds the views of the activity_publish layout, including the nested AppBarBinding for the
 * included bar.
 */
public final class PublishActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView avatarImg;

  @NonNull
  public final AppBarBinding bar;

  @NonNull
  public final TextView publishButton;

  @NonNull
  public final TextView publishWhereButton;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatEditText titleEdit;

  public PublishActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView avatarImg, @NonNull AppBarBinding bar,
      @NonNull TextView btnPublish, @NonNull TextView btnPublishWhere,
      @NonNull TextView nicknameText, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatEditText titleEdit) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.bar = bar;
    this.publishButton = btnPublish;
    this.publishWhereButton = btnPublishWhere;
    this.nicknameText = nicknameText;
    this.recyclerView = recyclerView;
    this.titleEdit = titleEdit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates activity_publish with no parent, so the root's XML layout parameters are dropped. Ids
   * are checked in the order below, and the first missing one is named in a NullPointerException.
   * A root that is not a LinearLayoutCompat throws ClassCastException.
   */
  @NonNull
  public static PublishActivityBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_publish, null, false);
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.arrow1;
      ImageView arrow1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.avatar_img;
      ShapeableImageView avatarImg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // bind casts bar to AppBarLayout and checks its title and toolbar. A failure there surfaces
      // before btn_publish is looked up.
      AppBarBinding binding_bar = AppBarBinding.bind(bar);

      id = R.id.btn_publish;
      TextView btnPublish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.btn_publish_where;
      TextView btnPublishWhere = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPublishWhere == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nickname_text;
      TextView nicknameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.title_edit;
      AppCompatEditText titleEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (titleEdit == null) {
        break missingId;
      }

      // Argument order must match the constructor: btnPublish, btnPublishWhere and nicknameText
      // are all TextViews, so a swap would still compile.
      return new PublishActivityBinding((LinearLayoutCompat) rootView, avatarImg, binding_bar,
          btnPublish, btnPublishWhere, nicknameText, recyclerView, titleEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
