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

    public static final int INITIAL_PAGE;
    public final Lazy adapter;
    public int page;

    public final ViewModelLazy postViewModel;

    public final ViewModelLazy videoViewModel;

    @Override
    public final boolean isFullScreen()
    {
        return false;
    }

    public final LikeVideoAdapter getAdapter()
    {
        return (LikeVideoAdapter) adapter.getValue();
    }

    @Override
    public final ViewBinding createBinding()
    {
        // Each lookup sets idr first, so the exception names the first view that is missing;
        // empty_view and img must exist too, even though the binding does not keep them.
        View res = getLayoutInflater().inflate(R.layout.activity_follow_video_list, null, false);
        int idr = R.id.bar;
        View view2 = ViewBindings.findChildViewById(res, R.id.bar);
        if (view2 != null)
        {
            AppBarBinding bug = AppBarBinding.bind(view2);
            idr = R.id.empty_view;
            ConstraintLayout view3 = (ConstraintLayout) ViewBindings.findChildViewById(res, R.id.empty_view);
            if (view3 != null)
            {
                idr = R.id.img;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(res, R.id.img);
                if (imageView != null)
                {
                    idr = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(res, R.id.recyclerView);
                    if (recyclerView != null)
                    {
                        idr = R.id.refreshLayout;
                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(res, R.id.refreshLayout);
                        if (refreshLayout != null)
                        {
                            LikeVideoListBinding likeVideoListBinding = new LikeVideoListBinding((ConstraintLayout) res, bug, recyclerView, refreshLayout);
                            return likeVideoListBinding;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(res.getResources().getResourceName(idr)));
    }

    @Override
    public final void init()
    {
        // The title and toolbar from the included app bar go to setupToolbar, since this screen
        // turns off the base toolbar.
        TextView materialTextView = ((LikeVideoListBinding) getBinding()).bar.title;
        Intrinsics.checkNotNullExpressionValue(materialTextView, "binding.bar.title");
        Toolbar toolbar = (Toolbar) ((LikeVideoListBinding) getBinding()).bar.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.bar.toolbar");
        setupToolbar("我的视频", materialTextView, toolbar, -1);
        RecyclerView recyclerView = ((LikeVideoListBinding) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        // Three videos per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(getAdapter());
        SmartRefreshLayout smartRefreshLayout = ((LikeVideoListBinding) getBinding()).refreshLayout;
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(new RefreshListener(this, 0));

        // Observers for the list, post result and delete result are attached before the first load
        // is requested.
        ViewModelLazy viewModelLazy = videoViewModel;
        LiveData liveData = ((MyPostViewModel) viewModelLazy.getValue()).uiResult;
        RefreshObserver liveDataObserver = new RefreshObserver(this);
        liveData.observe(this, new ActivityEventRouter(liveDataObserver, 8));

        ViewModelLazy viewModelLazy2 = postViewModel;
        LiveData liveData2 = ((DeleteContentViewModel) viewModelLazy2.getValue()).loading;
        VideoDeleteLoadingObserver liveDataObserver2 = new VideoDeleteLoadingObserver(this);
        liveData2.observe(this, new ObserverAdapter(liveDataObserver2, 6));

        LiveData liveData3 = ((DeleteContentViewModel) viewModelLazy2.getValue()).deleteResult;
        DeleteObserver liveDataObserver3 = new DeleteObserver(this);
        liveData3.observe(this, new FunctionObserver(liveDataObserver3, 6));

        // Paging restarts at 1 on every init, so the first request always asks for page 1.
        this.page = 1;
        MyPostViewModel userViewModel = (MyPostViewModel) viewModelLazy.getValue();
        String str2 = AppConstants.userId;
        userViewModel.loadContent(page, str2, "video");
    }

    static {
        INITIAL_PAGE = 0;
    }

    public LikeVideoListActivity()
    {
        // Both view models are looked up lazily from this activity's own store and default
        // factory, so they live as long as the activity.
        VideoViewModelFactory function0 = new VideoViewModelFactory(this);
        videoViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MyPostViewModel.class), new VideoViewModelStore(this), function0);
        PostViewModelFactory function02 = new PostViewModelFactory(this);
        postViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(DeleteContentViewModel.class), new PostViewModelStore(this), function02);
        this.page = 1;

        // Builds the adapter with two callbacks: one opens the tapped video, the other deletes a
        // post.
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
        this.adapter = AppUtils.lazy(new AdapterInitializer());
    }
}
