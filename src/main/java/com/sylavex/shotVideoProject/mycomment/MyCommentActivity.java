/*
 * Shows the user's own comments in a paged list with pull-to-refresh and load-more. The
 * constructor only builds lazy holders: two view models kept in this activity's ViewModelStore,
 * and an adapter whose tap and delete callbacks are handler objects bound to this activity.
 * createBinding inflates the layout and checks that each required child exists. init casts
 * getBinding() to ActivityMyCommentBinding, so it relies on that binding already being built. It
 * then wires the toolbar, the refresh and list views and five LiveData observers, and finally
 * requests page 1.
 */
package com.sylavex.shotVideoProject.mycomment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.listener.BaseActivity;
import app.ui.binding.ActivityMyCommentBinding;
import app.ui.binding.AppBarBinding;
import app.viewmodel.DiscoveryCommentViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sylavex.shotVideoProject.R;

import comment.MyCommentAdapter;
import comment.CommentDeleteResultObserver;
import comment.CommentListObserver;
import comment.ContentLoadingObserver;
import comment.CommentPageObserver;
import comment.CommentDeleteLoadingObserver;
import comment.CommentViewModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import loadmore.LoadMoreListener;

import app.ui2.FunctionObserver;

import refresh.RefreshHandler;


import app.listeners.ObserverAdapter;
import androidx.viewbinding.ViewBindings;
import app.util.AppUtils;


public final class MyCommentActivity extends BaseActivity {
    public static final int $stable;
    public static final int INVALID_INDEX = 0;
    /**
     * Holds the CommentViewModel. It is created on the first getValue and kept in this activity's
     * ViewModelStore, so later calls return the same instance.
     */
    public final ViewModelLazy commentViewModel;
    /**
     * Holds the DiscoveryCommentViewModel. CommentDeleteHandler calls deleteComment on it, and
     * init observes its delete result and its loading flag.
     */
    public final ViewModelLazy actionViewModel;
    public final Lazy commentAdapter;
    /**
     * The page number most recently requested from CommentViewModel.loadPage. It is set to 1 both
     * in the constructor and right before the first load.
     */
    public int currentPage;

    static {
        $stable = 0;
    }

    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated without a parent. Each required child is then looked up on the
        // returned root.
        View view = getLayoutInflater().inflate(R.layout.activity_my_comment, null, false);
        // id starts as the bar's ID so that a missing bar is named in the error. Each later failed
        // lookup overwrites id with its own view's ID before falling through to the throw.
        int id = R.id.bar;
        View barView = ViewBindings.findChildViewById(view, R.id.bar);
        if (barView != null) {
            AppBarBinding bar = AppBarBinding.bind(barView);
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
            if (recyclerView != null) {
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.smart_refresh_layout);
                if (smartRefreshLayout != null) {
                    // The binding is returned only when all three children are found. The root
                    // must be a LinearLayoutCompat, or this cast fails.
                    return new ActivityMyCommentBinding((LinearLayoutCompat) view, bar, recyclerView, smartRefreshLayout);
                }
                id = R.id.smart_refresh_layout;
            } else {
                id = R.id.recycler_view;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // The message names the first missing view. For example, if the bar exists but
        // recycler_view does not, id is R.id.recycler_view and that resource name ends the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void init() {
        TextView title = ((ActivityMyCommentBinding) getBinding()).bar.title;
        Intrinsics.checkNotNullExpressionValue(title, "binding.bar.title");
        Toolbar toolbar = (Toolbar) ((ActivityMyCommentBinding) getBinding()).bar.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.bar.toolbar");
        // The title and toolbar are null-checked first, so a broken bar layout fails here instead
        // of inside setupToolbar.
        setupToolbar("我的评论", title, toolbar, -1);

        // 为刷新控件设置监听
        ActivityMyCommentBinding binding = (ActivityMyCommentBinding) getBinding();
        LoadMoreListener loadMoreListener = new LoadMoreListener(4, this);
        SmartRefreshLayout smartRefreshLayout = binding.smartRefreshLayout;
        smartRefreshLayout.setOnLoadMoreListener(loadMoreListener);
        smartRefreshLayout.setOnRefreshListener(new RefreshHandler(2, this));

        ActivityMyCommentBinding listBinding = (ActivityMyCommentBinding) getBinding();
        // This first getValue runs AdapterFactory.invoke. That builds the adapter with its
        // item-click and delete handlers.
        MyCommentAdapter adapter = (MyCommentAdapter) commentAdapter.getValue();
        RecyclerView recyclerView = listBinding.recyclerView;
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // 观察评论列表数据
        LiveData comments = getCommentViewModel().comments;
        CommentListObserver listObserver = new CommentListObserver(this);
        // Every observer here is bound to this activity's lifecycle. LiveData delivers updates
        // only while the activity is active and removes the observers when it is destroyed.
        comments.observe(this, new FunctionObserver(listObserver, 8));
        ViewModelLazy actionViewModel = this.actionViewModel;
        // Results of deleteComment calls, which CommentDeleteHandler starts, go to
        // CommentDeleteResultObserver.
        LiveData commentCount = ((DiscoveryCommentViewModel) actionViewModel.getValue()).getDeleteCommentResult();
        CommentDeleteResultObserver countObserver = new CommentDeleteResultObserver(this);
        commentCount.observe(this, new FunctionObserver(countObserver, 11));
        LiveData commentState = ((DiscoveryCommentViewModel) actionViewModel.getValue()).loading;
        CommentDeleteLoadingObserver stateObserver = new CommentDeleteLoadingObserver(this);
        commentState.observe(this, new FunctionObserver(stateObserver, 9));
        LiveData state = getCommentViewModel().contentLoading;
        ContentLoadingObserver loadingObserver = new ContentLoadingObserver(this);
        // This flag is set to true by CommentItemClickHandler before it launches a content fetch.
        // Unlike the other observers, it is wrapped in ObserverAdapter instead of
        // FunctionObserver.
        state.observe(this, new ObserverAdapter(loadingObserver, 9));
        LiveData loadState = getCommentViewModel().contentResult;
        CommentPageObserver pageObserver = new CommentPageObserver(this);
        loadState.observe(this, new FunctionObserver(pageObserver, 8));
        // Page 1 is requested only after every observer is attached, and init always starts from
        // the first page.
        currentPage = 1;
        getCommentViewModel().loadPage(currentPage);
    }

    /**
     * Nothing heavy is created here. The view models and adapter are built on their first
     * getValue, which happens in init once the activity is running.
     */
    public MyCommentActivity() {
        CommentFactoryProvider factoryProvider = new CommentFactoryProvider(this);
        // CommentStoreProvider supplies the store and CommentFactoryProvider supplies the factory.
        // Both are called only when the lazy is first read.
        commentViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CommentViewModel.class),
                new CommentStoreProvider(this), factoryProvider);
        ActionFactoryProvider actionFactoryProvider = new ActionFactoryProvider(this);
        actionViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(DiscoveryCommentViewModel.class),
                new ActionStoreProvider(this), actionFactoryProvider);
        // A local class that captures MyCommentActivity.this, so both handlers it creates have
        // this activity as their receiver.
        final class AdapterFactory extends Lambda implements Function0 {
            public AdapterFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new MyCommentAdapter(new CommentItemClickHandler(MyCommentActivity.this),
                        new CommentDeleteHandler(MyCommentActivity.this));
            }
        }
        // Wrapping the factory in a Lazy defers building the adapter until init first asks for it.
        commentAdapter = AppUtils.lazy(new AdapterFactory());
        currentPage = 1;
    }

    @Override
    public final boolean isFullScreen() {
        return false;
    }

    /**
     * Calling this for the first time creates the CommentViewModel; later calls return the same
     * instance.
     */
    public final CommentViewModel getCommentViewModel() {
        return (CommentViewModel) commentViewModel.getValue();
    }
}
