/*
 * Builds the screen that lists the user's own posts, sharing its binding layout with the
 * liked-items screen. init sets the toolbar, attaches the adapter and the refresh listeners, and
 * observes loading and result LiveData from the post, like and delete view models. Its last step
 * is loadPosts. The click handlers write the likeTextView and selectedBean fields and call the
 * view models, and delete taps go to manageViewModel.
 */
package com.sylavex.shotVideoProject.mypost;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.listeners.ObserverAdapter;
import app.listener.BaseActivity;
import config.AppConstants;
import app.ui.binding.MyPostActivityBinding;
import discovery.DiscoveryAdapter;
import main.classify.PageEventRouter;
import handlers.PostRefreshHandler;
import listeners.RefreshListener;
import app.ui2.FunctionObserver;
import postlist.LikeLoadingObserver;
import postlist.LikeResultObserver;
import postlist.ListResultObserver;
import postlist.ManageLoadingObserver;
import postlist.ManageResultObserver;
import app.mypost.MyPostViewModel;
import app.viewmodel.DeleteContentViewModel;
import app.viewmodel.LikeViewModel;

import com.sylavex.shotVideoProject.bean.ClassifyContentBean;

import kotlin.Lazy;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

/**
 * Lists the posts loaded for AppConstants.userId. Like and delete actions report back through
 * lifecycle-bound observers.
 */
public final class MyPostActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Resolved by AdapterFactory through this Lazy. init reads it once to attach it to the list.
     */
    public final Lazy adapter = AppUtils.lazy(new AdapterFactory(this));
    public final ViewModelLazy likeViewModel;
    /**
     * Holds a DeleteContentViewModel. DeleteClickHandler uses it for deletes, and init observes
     * its loading and result data.
     */
    public final ViewModelLazy manageViewModel;
    public final ViewModelLazy postViewModel;
    /**
     * Page number passed to the list request. loadPosts resets it to 1.
     */
    public int page = 1;
    /**
     * Label and item of the last like tap, set by LikeClickHandler right before it sends the like
     * request.
     */
    public TextView likeTextView;
    public ClassifyContentBean selectedBean;

    /* Builds the list adapter with item, like and delete clicks routed back to the activity. */
    public static final class AdapterFactory extends Lambda implements Function0 {
        final MyPostActivity activity;

        AdapterFactory(MyPostActivity myPostActivity) {
            super(0);
            this.activity = myPostActivity;
        }

        /**
         * Here the third argument is true and a DeleteClickHandler fills the fourth slot. The
         * liked-items screen passes false and a no-op consumer instead.
         */
        @Override
        public final Object invoke() {
            return new DiscoveryAdapter(new ItemClickHandler(this.activity), new LikeClickHandler(this.activity), true,
                    new DeleteClickHandler(this.activity));
        }
    }

    /**
     * Only the ViewModelLazy wrappers are created here. Each view model is built from its store
     * and factory providers on the first getValue, then reused.
     */
    public MyPostActivity() {
        PostFactoryProvider postFactoryProvider = new PostFactoryProvider(this);
        this.postViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MyPostViewModel.class), new PostStoreProvider(this),
                postFactoryProvider);
        LikeFactoryProvider likeFactoryProvider = new LikeFactoryProvider(this);
        this.likeViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(LikeViewModel.class), new LikeStoreProvider(this),
                likeFactoryProvider);
        DeleteFactoryProvider deleteFactoryProvider = new DeleteFactoryProvider(this);
        this.manageViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(DeleteContentViewModel.class),
                new DeleteStoreProvider(this), deleteFactoryProvider);
    }

    /**
     * Inflates the layout that MyLikeActivity also uses.
     */
    @Override
    public final ViewBinding createBinding() {
        return MyPostActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void init() {
        // These null checks fail fast if the bar in the layout has no title or toolbar view.
        TextView title = ((MyPostActivityBinding) getBinding()).bar.title;
        Intrinsics.checkNotNullExpressionValue(title, "binding.bar.title");
        Toolbar toolbar = (Toolbar) ((MyPostActivityBinding) getBinding()).bar.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.bar.toolbar");
        setupToolbar("我的贴子", title, toolbar, -1);
        MyPostActivityBinding binding = (MyPostActivityBinding) getBinding();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter((DiscoveryAdapter) this.adapter.getValue());
        // The load-more and refresh listeners both receive this activity.
        binding.refreshLayout.setOnLoadMoreListener(new RefreshListener(6, this));
        binding.refreshLayout.setOnRefreshListener(new PostRefreshHandler(this));
        // Observing with the activity as lifecycle owner delivers updates only while it is active,
        // and removes the observers when it is destroyed.
        LiveData likeLoading = ((LikeViewModel) this.likeViewModel.getValue()).loading;
        LikeLoadingObserver likeLoadingObserver = new LikeLoadingObserver(this);
        likeLoading.observe(this, new PageEventRouter(likeLoadingObserver, 11));
        LiveData listResult = ((MyPostViewModel) this.postViewModel.getValue()).uiResult;
        ListResultObserver listResultObserver = new ListResultObserver(this);
        listResult.observe(this, new ObserverAdapter(listResultObserver, 10));
        LiveData likeResult = ((LikeViewModel) this.likeViewModel.getValue()).likeResult;
        LikeResultObserver likeResultObserver = new LikeResultObserver(this);
        likeResult.observe(this, new FunctionObserver(likeResultObserver, 10));
        LiveData deleteLoading = ((DeleteContentViewModel) this.manageViewModel.getValue()).loading;
        ManageLoadingObserver manageLoadingObserver = new ManageLoadingObserver(this);
        deleteLoading.observe(this, new PageEventRouter(manageLoadingObserver, 12));
        LiveData deleteResult = ((DeleteContentViewModel) this.manageViewModel.getValue()).deleteResult;
        ManageResultObserver manageResultObserver = new ManageResultObserver(this);
        deleteResult.observe(this, new ObserverAdapter(manageResultObserver, 11));
        // Called last, once every observer is attached, so the first page's loading and result
        // updates have listeners.
        loadPosts();
    }

    /* Reloads the first page of the user's posts. */
    public final void loadPosts() {
        // Always restarts at page 1 for AppConstants.userId with "other". A caller that needs a
        // later page must not go through here.
        this.page = 1;
        ((MyPostViewModel) this.postViewModel.getValue()).loadContent(this.page, AppConstants.userId, "other");
    }

    @Override
    public final boolean isFullScreen() {
        return false;
    }
}
