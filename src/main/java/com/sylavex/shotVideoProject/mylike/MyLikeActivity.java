/*
 * Builds the screen that lists the user's liked content. init wires a RecyclerView to a
 * DiscoveryAdapter and attaches load-more and refresh listeners. It then subscribes observers to
 * the loading and result LiveData of three lazily held view models and requests page 1. Item and
 * like taps reach the activity through the handler classes. The like handler writes the public
 * likeTextView and selectedBean fields before it calls LikeViewModel.
 */
package com.sylavex.shotVideoProject.mylike;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.listener.BaseActivity;
import callbacks.RefreshCallback;
import app.ui.binding.MyPostActivityBinding;
import discovery.DiscoveryAdapter;
import discovery.NoOpIntConsumer;
import main.classify.ActivityEventRouter;
import main.classify.PageEventRouter;
import likelist.DeleteLoadingObserver;
import likelist.DeleteResultObserver;
import likelist.LikeLoadingObserver;
import likelist.LikeResultObserver;
import likelist.ListResultObserver;
import likelist.MyLikeListViewModel;
import refresh.RefreshHandler;
import app.ui2.FunctionObserver;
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

public final class MyLikeActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    /**
     * The adapter comes from AdapterFactory.invoke through this Lazy. init reads it once with
     * getValue to attach it to the list.
     */
    public final Lazy adapter = AppUtils.lazy(new AdapterFactory(this));
    /**
     * Each ViewModelLazy resolves its view model from the paired store and factory providers on
     * the first getValue, and returns that same instance afterwards.
     */
    public final ViewModelLazy likeViewModel;
    public final ViewModelLazy listViewModel;
    public final ViewModelLazy deleteViewModel;
    /**
     * Page number passed to the list request. init sets it back to 1 before the first load.
     */
    public int page = 1;
    /**
     * Label and item of the most recent like tap, written by LikeClickHandler just before it sends
     * the like request.
     */
    public TextView likeTextView;
    public ClassifyContentBean selectedBean;

    /* Builds the list adapter with item and like clicks routed back to the activity. */
    public static final class AdapterFactory extends Lambda implements Function0 {
        final MyLikeActivity activity;

        AdapterFactory(MyLikeActivity myLikeActivity) {
            super(0);
            this.activity = myLikeActivity;
        }

        /**
         * The third argument is false and the fourth slot gets a no-op consumer. The post screen
         * instead passes true and a DeleteClickHandler.
         */
        @Override
        public final Object invoke() {
            return new DiscoveryAdapter(new ItemClickHandler(this.activity), new LikeClickHandler(this.activity), false,
                    NoOpIntConsumer.INSTANCE);
        }
    }

    /**
     * Only the lazy wrappers are built here. No view model is looked up until getValue, which
     * first happens in init, after the activity is attached.
     */
    public MyLikeActivity() {
        ListFactoryProvider listFactoryProvider = new ListFactoryProvider(this);
        this.listViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MyLikeListViewModel.class), new ListStoreProvider(this),
                listFactoryProvider);
        LikeFactoryProvider likeFactoryProvider = new LikeFactoryProvider(this);
        this.likeViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(LikeViewModel.class), new LikeStoreProvider(this),
                likeFactoryProvider);
        DeleteFactoryProvider deleteFactoryProvider = new DeleteFactoryProvider(this);
        this.deleteViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(DeleteContentViewModel.class),
                new DeleteStoreProvider(this), deleteFactoryProvider);
    }

    @Override
    public final ViewBinding createBinding() {
        // Uses the same binding class as MyPostActivity, so both screens share one layout.
        return MyPostActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void init() {
        // These null checks throw at once if the bar in the layout lacks a title or a toolbar
        // view.
        TextView title = ((MyPostActivityBinding) getBinding()).bar.title;
        Intrinsics.checkNotNullExpressionValue(title, "binding.bar.title");
        Toolbar toolbar = (Toolbar) ((MyPostActivityBinding) getBinding()).bar.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.bar.toolbar");
        setupToolbar("我的点赞", title, toolbar, -1);
        MyPostActivityBinding binding = (MyPostActivityBinding) getBinding();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter((DiscoveryAdapter) this.adapter.getValue());
        // Both refresh-layout listeners are given this activity.
        binding.refreshLayout.setOnLoadMoreListener(new RefreshHandler(5, this));
        binding.refreshLayout.setOnRefreshListener(new RefreshCallback(3, this));
        // Each LiveData is observed with the activity as lifecycle owner. Updates therefore reach
        // the observers only while the activity is active, and the subscriptions end when it is
        // destroyed.
        LiveData likeLoading = ((LikeViewModel) this.likeViewModel.getValue()).loading;
        LikeLoadingObserver likeLoadingObserver = new LikeLoadingObserver(this);
        likeLoading.observe(this, new FunctionObserver(likeLoadingObserver, 9));
        LiveData listResult = ((MyLikeListViewModel) this.listViewModel.getValue()).result;
        ListResultObserver listResultObserver = new ListResultObserver(this);
        listResult.observe(this, new ActivityEventRouter(listResultObserver, 12));
        LiveData likeResult = ((LikeViewModel) this.likeViewModel.getValue()).likeResult;
        LikeResultObserver likeResultObserver = new LikeResultObserver(this);
        likeResult.observe(this, new PageEventRouter(likeResultObserver, 10));
        LiveData deleteLoading = ((DeleteContentViewModel) this.deleteViewModel.getValue()).loading;
        DeleteLoadingObserver deleteLoadingObserver = new DeleteLoadingObserver(this);
        deleteLoading.observe(this, new FunctionObserver(deleteLoadingObserver, 10));
        LiveData deleteResult = ((DeleteContentViewModel) this.deleteViewModel.getValue()).deleteResult;
        DeleteResultObserver deleteResultObserver = new DeleteResultObserver(this);
        deleteResult.observe(this, new ActivityEventRouter(deleteResultObserver, 13));
        // Every observer is attached before this first request, so its loading and result updates
        // have listeners.
        this.page = 1;
        ((MyLikeListViewModel) this.listViewModel.getValue()).load(this.page);
    }

    @Override
    public final boolean isFullScreen() {
        return false;
    }
}
