/*
 * Screen for publishing a picture post. It shows the user's avatar and nickname from AppConstants,
 * then a two-column grid whose list starts with only the add tile; ImageItemClickHandler and
 * ImageDeleteHandler, bound to this activity, add and remove pictures by resubmitting that list. A
 * PublishViewModel fetched lazily from the activity's store reports image upload and publish
 * results, which init routes to their handlers. The publish and destination buttons get their own
 * click listeners, and init casts getBinding to PublishActivityBinding throughout.
 */
package com.sylavex.shotVideoProject.publish;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.sylavex.shotVideoProject.R;
import com.sylavex.shotVideoProject.bean.ImageBean;

import adapter.PublishAdapter;

import app.listener.BaseActivity;
import app.listener.ViewClickListener;

import coil.ImageLoader;
import coil.request.ImageRequest;


import config.AppConstants;

import app.ui.binding.PublishActivityBinding;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.listeners.ClickHandler;
import app.listeners.ObserverAdapter;

import app.ui2.FunctionObserver;

import app.publish.coroutines.ImageListUploadHandler;
import app.publish.coroutines.ImagePublishResultHandler;
import app.publish.coroutines.PublishViewModel;
import app.util.AppUtils;


public final class PublishImageActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public String postTitle;
    /**
     * Type -1 tile with the add-image icon; it is the only entry of the initial list, and
     * ImageItemClickHandler treats type -1 as the add action.
     */
    public final ImageBean addBean;
    public final Lazy adapterLazy;
    /**
     * Picture limit; ImageItemClickHandler adds one to it for the add tile when sizing a gallery
     * pick.
     */
    public final int maxImageCount;
    public int classifyId;
    public final ViewModelLazy viewModelLazy;

    public PublishImageActivity() {
        DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this);
        // The view model is created on the first getValue, in this activity's ViewModelStore, so
        // it outlives configuration changes; the factory comes from DefaultFactoryProvider.
        this.viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(PublishViewModel.class), new ViewModelStoreProvider(this), factoryProvider);
        this.postTitle = "";
        this.classifyId = -1;
        // Builds the grid adapter lazily with the click and delete callbacks.
        final class AdapterProducer extends Lambda implements Function0 {
            public AdapterProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new PublishAdapter(new ImageItemClickHandler(PublishImageActivity.this),
                        new ImageDeleteHandler(PublishImageActivity.this));
            }
        }
        // The adapter is made on the first getAdapter call, which init makes; the handlers it
        // receives hold this activity, not the adapter.
        this.adapterLazy = AppUtils.lazy(new AdapterProducer());
        this.maxImageCount = 6;
        this.addBean = new ImageBean(-1, Integer.valueOf(R.mipmap.ic_add_image));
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
        // Coil loads the avatar asynchronously into the image view; init carries on without
        // waiting for it.
        imageLoader.enqueue(builder.build());
        ((PublishActivityBinding) getBinding()).nicknameText.setText(AppConstants.nickname);
        PublishActivityBinding binding = (PublishActivityBinding) getBinding();
        // Two columns per row, so six pictures plus the add tile fill seven cells.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(getAdapter());
        // The starting list holds only the add tile, so the first tap can only open the gallery.
        getAdapter().submitList(AppUtils.listOf(this.addBean));
        ((PublishViewModel) this.viewModelLazy.getValue()).imagesResult.observe(this, new ObserverAdapter(new ImageListUploadHandler(this), 13));
        ((PublishViewModel) this.viewModelLazy.getValue()).publishResult.observe(this, new FunctionObserver(new ImagePublishResultHandler(this), 13));
        binding.btnPublish.setOnClickListener(new ViewClickListener(this, 5));
        binding.btnPublishWhere.setOnClickListener(new ClickHandler(4, this));
    }

    @Override
    public final ViewBinding createBinding() {
        return PublishActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public final boolean isFullScreen() {
        return false;
    }

    /**
     * The cast is needed because the Lazy field is untyped; every handler reaches the grid through
     * here.
     */
    public final PublishAdapter getAdapter() {
        return (PublishAdapter) this.adapterLazy.getValue();
    }

    /**
     * Returns the same instance on each call once the ViewModelLazy has built it.
     */
    public final PublishViewModel getViewModel() {
        return (PublishViewModel) this.viewModelLazy.getValue();
    }
}
