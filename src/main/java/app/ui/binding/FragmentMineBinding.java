package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBinding;


/**
 * The views of fragment_mine. nicknameText, commentCountText, likeCountText, followCountText and
 * coinCountText show the user's name, counts and coin balance.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ad1;

  @NonNull
  public final ConstraintLayout ad2;

  @NonNull
  public final ShapeableImageView avatarImg;

  @NonNull
  public final TextView coinCountText;

  @NonNull
  public final TextView btnAccount;

  @NonNull
  public final FrameLayout btnAuth;

  @NonNull
  public final FrameLayout btnBindAccount;

  @NonNull
  public final TextView btnCoinRecord;

  @NonNull
  public final View btnComment;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final TextView btnExchange;

  @NonNull
  public final FrameLayout btnFeedback;

  @NonNull
  public final View btnFollow;

  @NonNull
  public final View btnLike;

  @NonNull
  public final FrameLayout btnSetting;

  @NonNull
  public final TextView btnWallet;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final TextView followCountText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final FrameLayout myPost;

  @NonNull
  public final FrameLayout myVideo;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final ImageView topImg;

  public FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ad1, @NonNull ConstraintLayout ad2, @NonNull ShapeableImageView avatarImg, @NonNull TextView coinCountText, @NonNull TextView btnAccount, @NonNull FrameLayout btnAuth, @NonNull FrameLayout btnBindAccount, @NonNull TextView btnCoinRecord, @NonNull View btnComment, @NonNull ImageView btnEdit, @NonNull TextView btnExchange, @NonNull FrameLayout btnFeedback, @NonNull View btnFollow, @NonNull View btnLike, @NonNull FrameLayout btnSetting, @NonNull TextView btnWallet, @NonNull TextView commentCountText, @NonNull TextView followCountText, @NonNull TextView idText, @NonNull TextView likeCountText, @NonNull FrameLayout myPost, @NonNull FrameLayout myVideo, @NonNull TextView nicknameText, @NonNull ImageView topImg) {
    this.rootView = rootView;
    this.ad1 = ad1;
    this.ad2 = ad2;
    this.avatarImg = avatarImg;
    this.coinCountText = coinCountText;
    this.btnAccount = btnAccount;
    this.btnAuth = btnAuth;
    this.btnBindAccount = btnBindAccount;
    this.btnCoinRecord = btnCoinRecord;
    this.btnComment = btnComment;
    this.btnEdit = btnEdit;
    this.btnExchange = btnExchange;
    this.btnFeedback = btnFeedback;
    this.btnFollow = btnFollow;
    this.btnLike = btnLike;
    this.btnSetting = btnSetting;
    this.btnWallet = btnWallet;
    this.commentCountText = commentCountText;
    this.followCountText = followCountText;
    this.idText = idText;
    this.likeCountText = likeCountText;
    this.myPost = myPost;
    this.myVideo = myVideo;
    this.nicknameText = nicknameText;
    this.topImg = topImg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
