/*
 * Shows one video post. It decodes the post passed as JSON in the launching intent, fills the
 * avatar, like and follow controls, poster and looping player from it, and starts playback. Four
 * view models (video, like, report, BlackUser) are created lazily from this activity's store and
 * default factory. init observes their loading and result LiveData and attaches click listeners
 * that receive this activity. setLoadingVisible shows or hides the loading dialog for a given
 * activity, and onStop releases every player.
 */
package com.sylavex.shotVideoProject.play;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JZDataSource;
import cn.jzvd.JzvdStd;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.sylavex.shotVideoProject.CustomMedia.JZMediaExo;
import com.sylavex.shotVideoProject.R;
import com.sylavex.shotVideoProject.bean.ClassifyContentBean;
import com.sylavex.shotVideoProject.view.FreeTextView;

import app.ui.actions.ActionClickListener;
import app.listener.BaseActivity;
import app.listener.ViewClickListener;
import app.ui2.FunctionObserver;
import app.ui.binding.ActivityPlayBinding;
import app.ui.binding.ToolbarBinding;
import events.CommentClickListener;
import cn.jzvd.Jzvd;
import app.viewmodel.BlackUserViewModel;
import app.listeners.ClickHandler;
import app.listeners.ObserverAdapter;
import app.video.VideoViewModel;
import app.viewmodel.ReportViewModel;
import playevents.BlackUserResultCallback;
import playevents.BlackUserStatusCallback;
import playevents.LikeResultCallback;
import playevents.LikeStatusCallback;
import playevents.ReportResultCallback;
import playevents.ReportStatusCallback;
import playevents.FollowResultCallback;
import app.viewmodel.LikeViewModel;

import kotlin.jvm.internal.Reflection;

public final class PlayActivity extends BaseActivity<ActivityPlayBinding> {

    public static final int REQUEST_CODE = 0;

    /**
     * Post being shown, decoded from the intent's "content" extra in init; it stays null until
     * init runs, and being public it is reachable from any class holding this activity.
     */
    public ClassifyContentBean contentBean;

    /**
     * Resolved on the first getValue, which happens in init; no VideoViewModel exists before that.
     */
    public final ViewModelLazy<VideoViewModel> videoViewModel;

    public final ViewModelLazy<LikeViewModel> likeViewModel;

    public final ViewModelLazy<ReportViewModel> reportViewModel;

    public final ViewModelLazy<BlackUserViewModel> blackUserViewModel;

    /**
     * Each ViewModelLazy pairs a store producer and a factory producer bound to this activity, so
     * every view model is created only on its first getValue and kept in this activity's
     * ViewModelStore. None may be read before the activity is attached to its application, because
     * getViewModelStore needs it.
     */
    public PlayActivity() {
        VideoViewModelFactoryProducer videoFactory = new VideoViewModelFactoryProducer(this);
        videoViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(VideoViewModel.class),
                new VideoViewModelStoreProducer(this), videoFactory);
        LikeViewModelFactoryProducer likeFactory = new LikeViewModelFactoryProducer(this);
        likeViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(LikeViewModel.class),
                new LikeViewModelStoreProducer(this), likeFactory);
        ReportViewModelFactoryProducer reportFactory = new ReportViewModelFactoryProducer(this);
        reportViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ReportViewModel.class),
                new ReportViewModelStoreProducer(this), reportFactory);
        BlackUserViewModelFactoryProducer blackUserFactory = new BlackUserViewModelFactoryProducer(this);
        blackUserViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(BlackUserViewModel.class),
                new BlackUserViewModelStoreProducer(this), blackUserFactory);
    }

    /**
     * Shows the dialog from getLoadingDialog when visible is true and dismisses it otherwise;
     * being static, it takes the target activity as an argument.
     */
    public static final void setLoadingVisible(PlayActivity activity, boolean visible) {
        if (visible) {
            activity.getLoadingDialog().show();
        } else {
            activity.getLoadingDialog().dismiss();
        }
    }

    /**
     * Builds the binding by hand: the root must be a LinearLayout and every listed child must
     * exist. Each lookup first stores its ID in id, so when one returns null the nesting falls
     * through and the exception names that view. For example, if btn_shield is missing, id holds
     * R.id.btn_shield and the message ends with its resource name.
     */
    @Override
    public final ActivityPlayBinding createBinding() {
        // Inflated with no parent and not attached; the activity places the root itself.
        View view = getLayoutInflater().inflate(R.layout.activity_play, null, false);
        int id = R.id.avatarImg;
        ShapeableImageView avatarImg = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.avatarImg);
        if (avatarImg != null) {
            id = R.id.avatarName;
            TextView avatarName = (TextView) ViewBindings.findChildViewById(view, R.id.avatarName);
            if (avatarName != null) {
                id = R.id.bar;
                View barView = ViewBindings.findChildViewById(view, R.id.bar);
                if (barView != null) {
                    // bar is an included layout, so its sub-views are bound through ToolbarBinding
                    // instead of being looked up here.
                    ToolbarBinding bar = ToolbarBinding.bind(barView);
                    id = R.id.btn_comment;
                    ImageView btnComment = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_comment);
                    if (btnComment != null) {
                        id = R.id.btn_report;
                        ImageView btnReport = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_report);
                        if (btnReport != null) {
                            id = R.id.btn_shield;
                            ImageView btnShield = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_shield);
                            if (btnShield != null) {
                                id = R.id.contentText;
                                TextView contentText = (TextView) ViewBindings.findChildViewById(view, R.id.contentText);
                                if (contentText != null) {
                                    id = R.id.followImg;
                                    ImageView followImg = (ImageView) ViewBindings.findChildViewById(view, R.id.followImg);
                                    if (followImg != null) {
                                        id = R.id.followedText;
                                        FreeTextView followedText = (FreeTextView) ViewBindings.findChildViewById(view,
                                                R.id.followedText);
                                        if (followedText != null) {
                                            id = R.id.likeImg;
                                            ImageView likeImg = (ImageView) ViewBindings.findChildViewById(view, R.id.likeImg);
                                            if (likeImg != null) {
                                                id = R.id.videoplayer;
                                                JzvdStd videoplayer = (JzvdStd) ViewBindings.findChildViewById(view,
                                                        R.id.videoplayer);
                                                if (videoplayer != null) {
                                                    return new ActivityPlayBinding((LinearLayout) view, avatarImg,
                                                            avatarName, bar, btnComment, btnReport, btnShield,
                                                            contentText, followImg, followedText, likeImg, videoplayer);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; id still holds the ID of that view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void init() {
        // The post arrives as a JSON string under "content"; the decoded bean is used below
        // without null checks, so the extra has to be present and parse to an object.
        String json = getIntent().getStringExtra("content");
        ActivityPlayBinding binding = getBinding();

        // Empty title; the title view and toolbar come from the included bar layout.
        setupToolbar("", binding.bar.title, binding.bar.toolbar, 1);

        // 解析 JSON 字符串成 ClassifyContentBean 对象
        Gson gson = new Gson();
        contentBean = gson.fromJson(json, ClassifyContentBean.class);

        // is_like of 1 shows the selected heart; any other value, such as 0, shows the normal one.
        binding.likeImg.setImageResource(contentBean.is_like() == 1 ? R.mipmap.ic_like_select : R.drawable.ic_heart_normal);
        // Exactly one of followImg and followedText ends up visible: is_attention 1 shows the
        // followed label, anything else shows the follow button.
        if (contentBean.is_attention() == 1) {
            binding.followImg.setVisibility(View.GONE);
            binding.followedText.setVisibility(View.VISIBLE);
        } else {
            binding.followImg.setVisibility(View.VISIBLE);
            binding.followedText.setVisibility(View.GONE);
        }
        // Coil loads the avatar asynchronously into avatarImg; the text fields below are set
        // without waiting for it.
        ImageLoader avatarLoader = Coil.imageLoader(binding.avatarImg.getContext());
        ImageRequest avatarRequest = new ImageRequest.Builder(binding.avatarImg.getContext())
                .data(contentBean.getAvatar())
                .target(binding.avatarImg)
                .build();
        avatarLoader.enqueue(avatarRequest);
        binding.avatarName.setText(contentBean.getNickname());
        binding.contentText.setText(contentBean.getTitle());
        // Looping makes the post's video file replay when it ends; JZMediaExo is passed as the
        // media engine class the player uses.
        JZDataSource source = new JZDataSource(contentBean.getContent_file());
        source.looping = true;
        binding.videoplayer.setUp(source, Jzvd.SCREEN_NORMAL, JZMediaExo.class);
        binding.videoplayer.fullscreenButton.setVisibility(View.GONE);
        // The first entry of list_images is the poster: a null or empty string falls back to the
        // black color resource, otherwise the string is loaded as the image. get(0) needs at least
        // one entry; an empty list throws IndexOutOfBoundsException.
        if (TextUtils.isEmpty(contentBean.getList_images().get(0))) {
            ImageLoader imageLoader = Coil.imageLoader(binding.videoplayer.posterImageView.getContext());
            ImageRequest request = new ImageRequest.Builder(binding.videoplayer.posterImageView.getContext())
                    .data(R.color.black)
                    .target(binding.videoplayer.posterImageView)
                    .build();
            imageLoader.enqueue(request);
        } else {
            ImageLoader imageLoader = Coil.imageLoader(binding.videoplayer.posterImageView.getContext());
            ImageRequest request = new ImageRequest.Builder(binding.videoplayer.posterImageView.getContext())
                    .data(contentBean.getList_images().get(0))
                    .target(binding.videoplayer.posterImageView)
                    .build();
            imageLoader.enqueue(request);
        }
        // Playback starts as soon as the screen is set up, without waiting for a tap.
        binding.videoplayer.startVideo();

        // The first getValue on each lazy creates its view model here. Every observer is tied to
        // this activity's lifecycle, so it fires only while the activity is at least started and
        // is removed when it is destroyed.
        likeViewModel.getValue().loading.observe(this, new FunctionObserver(new LikeStatusCallback(this), 14));
        likeViewModel.getValue().likeResult.observe(this, new FunctionObserver(new LikeResultCallback(this), 13));

        reportViewModel.getValue().loading.observe(this, new ObserverAdapter(new ReportStatusCallback(this), 12));
        reportViewModel.getValue().reportResult.observe(this, new FunctionObserver(new ReportResultCallback(this), 12));

        blackUserViewModel.getValue().loading.observe(this, new FunctionObserver(new BlackUserStatusCallback(this), 11));
        blackUserViewModel.getValue().blackUserResult.observe(this,
                new FunctionObserver(new BlackUserResultCallback(this), 12));
        // Follow results come from VideoViewModel; there is no separate follow view model.
        videoViewModel.getValue().followResult.observe(this, new FunctionObserver(new FollowResultCallback(this), 13));

        // Each click listener is constructed with this activity, whose public contentBean and
        // view-model fields hold the post and state set up above.
        binding.likeImg.setOnClickListener(new ViewClickListener(this, 4));
        binding.btnReport.setOnClickListener(new ClickHandler(3, this));
        binding.btnComment.setOnClickListener(new CommentClickListener(3, this));
        binding.btnShield.setOnClickListener(new ActionClickListener(5, this));
        binding.followImg.setOnClickListener(new app.click.ClickHandler(6, this));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Jzvd.releaseAllVideos is static and releases every player, so the video does not keep
        // playing while this screen is not visible; nothing here restarts it afterwards.
        Jzvd.releaseAllVideos();
    }

}
