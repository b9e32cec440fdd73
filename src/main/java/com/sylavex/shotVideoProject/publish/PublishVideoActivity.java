/*
 * Screen for publishing a video post, using the same layout binding as the picture screen. It
 * shows the avatar and nickname, then a two-column grid that starts with only the add-video tile;
 * VideoItemClickHandler lets at most one video be picked and VideoDeleteHandler removes it.
 * selectClassify applies a category chosen by its index in MainActivity.cachedList. Three result
 * streams of PublishViewModel, for the avatar, the video avatar and the video publish, are
 * observed in init and passed to their handlers.
 */
package com.sylavex.shotVideoProject.publish;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.sylavex.shotVideoProject.MainActivity;
import com.sylavex.shotVideoProject.R;
import com.sylavex.shotVideoProject.bean.ClassifyBean;
import com.sylavex.shotVideoProject.bean.ImageBean;

import adapter.PublishAdapter;

import app.listener.BaseActivity;
import app.listener.ViewClickListener;

import app.click.ClickHandler;

import coil.ImageLoader;
import coil.request.ImageRequest;


import config.AppConstants;

import app.ui.binding.PublishActivityBinding;

import main.classify.PageEventRouter;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.listeners.ObserverAdapter;

import app.ui2.FunctionObserver;

import app.publish.coroutines.PublishViewModel;
import app.publish.coroutines.VideoAvatarUploadHandler;
import app.publish.coroutines.VideoPublishHandler;
import app.publish.coroutines.VideoPublishResultHandler;
import app.util.AppUtils;


public final class PublishVideoActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public String coverUrl;
    public final ImageBean addBean;
    public final Lazy adapterLazy;
    public String postTitle;
    public int classifyId;
    public String videoPath;
    public String aspectRatio;
    public final ViewModelLazy viewModelLazy;

    public PublishVideoActivity() {
        VideoDefaultFactoryProvider factoryProvider = new VideoDefaultFactoryProvider(this);
        // Separate store and factory providers bound to this activity; the view model is created
        // on the first getViewModel call, in this activity's ViewModelStore.
        this.viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(PublishViewModel.class), new VideoViewModelStoreProvider(this), factoryProvider);
        // Text fields start as empty strings rather than null, so reads before anything is set see
        // empty text.
        this.videoPath = "";
        this.coverUrl = "";
        this.postTitle = "";
        this.aspectRatio = "";
        // Stays -1 until selectClassify stores a category's id.
        this.classifyId = -1;
        // Builds the grid adapter lazily with the click and delete callbacks.
        final class AdapterProducer extends Lambda implements Function0 {
            public AdapterProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new PublishAdapter(new VideoItemClickHandler(PublishVideoActivity.this),
                        new VideoDeleteHandler(PublishVideoActivity.this));
            }
        }
        this.adapterLazy = AppUtils.lazy(new AdapterProducer());
        // Type -1 marks the add tile, which VideoItemClickHandler checks; the icon is the
        // add-video image.
        this.addBean = new ImageBean(-1, Integer.valueOf(R.mipmap.ic_add_video));
    }

    /**
     * The adapter is created on the first call; the pick and delete handlers read the grid through
     * here.
     */
    public final PublishAdapter getAdapter() {
        return (PublishAdapter) this.adapterLazy.getValue();
    }

    public final PublishViewModel getViewModel() {
        return (PublishViewModel) this.viewModelLazy.getValue();
    }

    /**
     * A pick from the category list: index is a position in MainActivity.cachedList. Shows the
     * category's name and keeps its id, which the publish sends as contentcategoryid.
     */
    public final void selectClassify(int index) {
        // An index outside cachedList throws here, before the button text or classifyId change, so
        // nothing is left half-updated.
        ClassifyBean classifyBean = (ClassifyBean) MainActivity.cachedList.get(index);
        ((PublishActivityBinding) getBinding()).btnPublishWhere.setText(classifyBean.getName());
        this.classifyId = classifyBean.getId();
    }

    @Override
    public final void init() {
        String string = getString(R.string.publish);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.publish)");
        TextView titleText = ((PublishActivityBinding) getBinding()).bar.title;
        Intrinsics.checkNotNullExpressionValue(titleText, "binding.bar.title");
        Toolbar toolbar = (Toolbar) ((PublishActivityBinding) getBinding()).bar.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.bar.toolbar");
        setupToolbar(string, titleText, toolbar, -1);
        ShapeableImageView avatarImg = ((PublishActivityBinding) getBinding()).avatarImg;
        Intrinsics.checkNotNullExpressionValue(avatarImg, "binding.avatarImg");
        String avatar = AppConstants.avatar;
        ImageLoader imageLoader = AppUtils.getImageLoader(avatarImg.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(avatarImg.getContext());
        builder.data(avatar);
        builder.target(avatarImg);
        imageLoader.enqueue(builder.build());
        ((PublishActivityBinding) getBinding()).nicknameText.setText(AppConstants.nickname);
        PublishActivityBinding binding = (PublishActivityBinding) getBinding();
        // Two columns, so the add tile and one video share a single row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(getAdapter());
        // The starting list holds only the add tile, so its size is 1 until a video is added, and
        // a size of 2 blocks further picks.
        getAdapter().submitList(AppUtils.listOf(this.addBean));
        // Each stream is observed with this activity as lifecycle owner, so handlers run only
        // while it is started and are dropped once it is destroyed.
        getViewModel().avatarResult.observe(this, new PageEventRouter(new VideoAvatarUploadHandler(this), 14));
        getViewModel().videoAvatarResult.observe(this, new ObserverAdapter(new VideoPublishHandler(this), 14));
        getViewModel().videoPublishResult.observe(this, new FunctionObserver(new VideoPublishResultHandler(this), 14));
        // The publish and category buttons use listeners from other packages, each given this
        // activity and its own code.
        binding.btnPublish.setOnClickListener(new ClickHandler(7, this));
        binding.btnPublishWhere.setOnClickListener(new ViewClickListener(this, 6));
    }

    @Override
    public final ViewBinding createBinding() {
        return PublishActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public final boolean isFullScreen() {
        return false;
    }
}
