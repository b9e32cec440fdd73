/*
 * Lists video content loaded for AppConstants.userId in a three-column grid with load-more paging,
 * where each item can open a player or be deleted. The constructor only sets up lazy holders for
 * two view models and the adapter, so nothing is created until it is first used. init wires the
 * grid, registers observers on the list result, the delete loading flag and the delete result,
 * then requests page 1 of type "video". The adapter gets StartLikeVideoFunction and
 * DeletePostFunction, which read this activity's public page, adapter and deleteViewModel fields.
 */
package com.sylavex.shotVideoProject.like;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.BaseActivity;

import app.ui.binding.AppBarBinding;
import binding.LikeVideoListBinding;

import main.classify.ActivityEventRouter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sylavex.shotVideoProject.R;

import config.AppConstants;


import kotlin.Lazy;

import likelist.DeleteObserver;
import likelist.LikeVideoAdapter;
import likelist.VideoDeleteLoadingObserver;
import likelist.RefreshObserver;

import app.listeners.ObserverAdapter;

import app.mypost.MyPostViewModel;
import app.refresh.RefreshListener;

import app.ui2.FunctionObserver;


import app.viewmodel.DeleteContentViewModel;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.util.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


public final class LikeVideoListActivity extends BaseActivity
{

    /**
     * Holds the LikeVideoAdapter that AdapterInitializer builds when the value is first requested.
     */
    public final Lazy adapter;
    /**
     * Last page requested from MyPostViewModel; StartLikeVideoFunction passes page + 1 to the
     * player screen.
     */
    public int page;

    /**
     * DeletePostFunction calls deleteContent on this model, and init observes its loading and
     * deleteResult data.
     */
    public final ViewModelLazy deleteViewModel;

    /**
     * Supplies the paged list of posts through its uiResult data.
     */
    public final ViewModelLazy myPostViewModel;

    @Override
    public final boolean isFullScreen()
    {
        return false;
    }

    public final LikeVideoAdapter getAdapter()
    {
        // Forces the lazy value; the cast holds because AdapterInitializer returns a
        // LikeVideoAdapter.
        return (LikeVideoAdapter) adapter.getValue();
    }

    @Override
    public final ViewBinding createBinding()
    {
        // Each lookup sets missingId first, so the exception names the first view that is missing;
        // empty_view and img must exist too, even though the binding does not keep them.
        View root = getLayoutInflater().inflate(R.layout.activity_follow_video_list, null, false);
        int missingId = R.id.bar;
        View barView = ViewBindings.findChildViewById(root, R.id.bar);
        if (barView != null)
        {
            AppBarBinding bar = AppBarBinding.bind(barView);
            missingId = R.id.empty_view;
            ConstraintLayout emptyView = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.empty_view);
            if (emptyView != null)
            {
                missingId = R.id.img;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.img);
                if (imageView != null)
                {
                    missingId = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
                    if (recyclerView != null)
                    {
                        missingId = R.id.refreshLayout;
                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(root, R.id.refreshLayout);
                        if (refreshLayout != null)
                        {
                            // Only the bar, list and refresh layout go into the binding, and the
                            // root must be a ConstraintLayout for the cast.
                            return new LikeVideoListBinding((ConstraintLayout) root, bar, recyclerView, refreshLayout);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns missingId into the resource
        // name of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void init()
    {
        // The title and toolbar from the included app bar go to setupToolbar, since this screen
        // turns off the base toolbar.
        TextView title = ((LikeVideoListBinding) getBinding()).bar.title;
        Intrinsics.checkNotNullExpressionValue(title, "binding.bar.title");
        Toolbar toolbar = (Toolbar) ((LikeVideoListBinding) getBinding()).bar.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.bar.toolbar");
        setupToolbar("我的视频", title, toolbar, -1);
        RecyclerView recyclerView = ((LikeVideoListBinding) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        // Three items per row, using the same lazy adapter whose currentList
        // StartLikeVideoFunction later reads.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(getAdapter());
        SmartRefreshLayout smartRefreshLayout = ((LikeVideoListBinding) getBinding()).refreshLayout;
        // Pull-to-refresh is off, so new pages arrive only through load-more, handled by a
        // RefreshListener given this activity and 0.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(new RefreshListener(this, 0));

        // List results reach RefreshObserver through ActivityEventRouter; passing this as the
        // lifecycle owner stops delivery once the activity is destroyed.
        LiveData uiResult = ((MyPostViewModel) myPostViewModel.getValue()).uiResult;
        RefreshObserver refreshObserver = new RefreshObserver(this);
        uiResult.observe(this, new ActivityEventRouter(refreshObserver, 8));

        // Delete progress and delete outcome arrive separately: loading goes to
        // VideoDeleteLoadingObserver and deleteResult to DeleteObserver.
        LiveData loading = ((DeleteContentViewModel) deleteViewModel.getValue()).loading;
        VideoDeleteLoadingObserver loadingObserver = new VideoDeleteLoadingObserver(this);
        loading.observe(this, new ObserverAdapter(loadingObserver, 6));

        LiveData deleteResult = ((DeleteContentViewModel) deleteViewModel.getValue()).deleteResult;
        DeleteObserver deleteObserver = new DeleteObserver(this);
        deleteResult.observe(this, new FunctionObserver(deleteObserver, 6));

        // page goes back to 1 before the first request, so a tap right after loading sends 2 as
        // the next page.
        this.page = 1;
        ((MyPostViewModel) myPostViewModel.getValue()).loadContent(page, AppConstants.userId, "video");
    }

    public LikeVideoListActivity()
    {
        // Each ViewModelLazy gets the model's Kotlin class, a store provider and a factory built
        // around this activity; the model is created on the first getValue, as in init.
        MyPostViewModelFactory myPostFactory = new MyPostViewModelFactory(this);
        myPostViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MyPostViewModel.class), new MyPostViewModelStore(this), myPostFactory);
        DeleteViewModelFactory deleteFactory = new DeleteViewModelFactory(this);
        deleteViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(DeleteContentViewModel.class), new DeleteViewModelStore(this), deleteFactory);
        // Starts at 1 even before init runs, so the field is never left at 0.
        this.page = 1;

        // Builds the adapter with two callbacks bound to this activity: item taps go through
        // StartLikeVideoFunction and deletions through DeletePostFunction.
        final class AdapterInitializer extends Lambda implements Function0
        {
            public AdapterInitializer()
            {
                super(0);
            }

            @Override
            public final Object invoke()
            {
                return new LikeVideoAdapter(new StartLikeVideoFunction(LikeVideoListActivity.this), new DeletePostFunction(LikeVideoListActivity.this));
            }
        }
        // The adapter is deferred until getAdapter is first called, which happens in init.
        this.adapter = AppUtils.lazy(new AdapterInitializer());
    }
}
