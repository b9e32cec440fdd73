/*
 * Shows a user's posts by running two MyPostViewModel instances side by side, one per content
 * kind, under separate keys in one store. load() starts both for a page, and onContents() merges
 * each answer into posts and counts down pending until the refresh spinners can stop. Like taps go
 * through LikeViewModel, and onLike() updates the saved bean and row.
 */
package com.sylavex.shotVideoProject.user;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.sylavex.shotVideoProject.R;
import com.sylavex.shotVideoProject.bean.ClassifyContentBean;
import com.sylavex.shotVideoProject.bean.ErrorObj;
import com.sylavex.shotVideoProject.bean.UiResult;
import com.sylavex.shotVideoProject.bean.UserContent;
import com.sylavex.shotVideoProject.detail.ContentDetailActivity;
import com.sylavex.shotVideoProject.play.PlayActivity;

import java.util.ArrayList;
import java.util.List;

import app.listener.BaseActivity;
import app.mypost.MyPostViewModel;
import app.ui.binding.MyPostActivityBinding;
import app.util.AppUtils;
import app.viewmodel.LikeViewModel;
import discovery.DiscoveryAdapter;
import discovery.NoOpIntConsumer;

import kotlin.Unit;

/**
 * A user's page: the posts of the user in the "user_id" extra, videos and image posts, a page of
 * each at a time. A post opens like a row of the category lists; its like text likes it.
 */
public final class UserActivity extends BaseActivity<MyPostActivityBinding> {
    /**
     * Marks a missing user_id extra; the -1 is still sent to the view models as "-1".
     */
    public static final int DEFAULT_ID = -1;

    public int userId = DEFAULT_ID;

    /** The page asked for last, of both kinds. */
    public int page = 1;

    /** The posts shown, in the order the pages arrived. */
    public final List<ClassifyContentBean> posts = new ArrayList<>();

    /** Results of the page asked for last still to come, and whether that page held any post. */
    private int pending;
    /**
     * Set true by any answer for the current page that has a non-empty list; decides whether
     * load-more may continue.
     */
    private boolean pageHadPosts;

    /** Set on a like tap; the like result updates them. */
    public ClassifyContentBean currentItem;
    public TextView likeCountView;

    public DiscoveryAdapter adapter;
    public MyPostViewModel videoViewModel;
    public MyPostViewModel postViewModel;
    public LikeViewModel likeViewModel;

    @Override
    public final MyPostActivityBinding createBinding() {
        return MyPostActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public final boolean isFullScreen() {
        return false;
    }

    @Override
    public final void init() {
        userId = getIntent().getIntExtra("user_id", DEFAULT_ID);
        MyPostActivityBinding binding = getBinding();
        setupToolbar("", binding.bar.title, (Toolbar) binding.bar.toolbar, -1);

        ViewModelProvider provider = new ViewModelProvider(this);
        // Distinct keys make the provider keep two separate MyPostViewModel instances. With the
        // class-only get, both fields would hold the same object and their results would mix.
        videoViewModel = provider.get("video", MyPostViewModel.class);
        postViewModel = provider.get("other", MyPostViewModel.class);
        likeViewModel = provider.get(LikeViewModel.class);

        // Item taps open the post. Like taps record the bean and its text view before calling
        // LikeViewModel, since the later result carries no reference to the row.
        adapter = new DiscoveryAdapter(bean -> {
            open(bean);
            return Unit.INSTANCE;
        }, (bean, textView) -> {
            currentItem = bean;
            likeCountView = textView;
            likeViewModel.doLike(bean.getId());
            return Unit.INSTANCE;
        }, false, NoOpIntConsumer.INSTANCE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Refresh restarts at page 1; load-more asks for the page after the last one requested.
        binding.refreshLayout.setOnRefreshListener(layout -> load(1));
        binding.refreshLayout.setOnLoadMoreListener(layout -> load(page + 1));

        // Both kinds share one handler, which relies on pending to know when both have answered.
        videoViewModel.uiResult.observe(this, this::onContents);
        postViewModel.uiResult.observe(this, this::onContents);
        likeViewModel.loading.observe(this, visible -> {
            if (Boolean.TRUE.equals(visible)) {
                getLoadingDialog().show();
            } else {
                getLoadingDialog().dismiss();
            }
        });
        likeViewModel.likeResult.observe(this, this::onLike);
        load(1);
    }

    /** Asks for one page of the user's videos and of their image posts; page 1 starts over. */
    public final void load(int page) {
        // Stored before the requests, so load-more computes the next page from the page asked for,
        // even if that page came back empty.
        this.page = page;
        if (page == 1) {
            posts.clear();
        }
        // One answer is expected from each view model. Example: page 3 sets pending to 2, the
        // video answer makes it 1, the other answer makes it 0, and the spinners stop.
        pending = 2;
        pageHadPosts = false;
        String id = String.valueOf(userId);
        videoViewModel.loadContent(page, id, "video");
        postViewModel.loadContent(page, id, "other");
    }

    private void onContents(UiResult<UserContent> result) {
        UserContent content = result.getSuccess();
        if (content != null) {
            // The nickname is read from every successful answer, so whichever kind arrives first
            // sets the title and the next one rewrites it.
            getBinding().bar.title.setText(content.getUser().getNickname());
            posts.addAll(content.getList());
            pageHadPosts |= !content.getList().isEmpty();
            // A fresh copy is submitted each time, so later changes to posts never touch the list
            // handed to the adapter.
            adapter.submitList(new ArrayList<>(posts));
        }
        // Runs for failures too, and a failed answer still counts toward pending, so the spinners
        // stop even when a request fails.
        toastError(result.getErrorObj());
        // The spinners end once both kinds have answered.
        if (--pending == 0) {
            getBinding().refreshLayout.finishRefresh();
            // If neither kind returned a post for this page, load-more is marked as having no more
            // data.
            if (pageHadPosts) {
                getBinding().refreshLayout.finishLoadMore();
            } else {
                getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /** A video opens the player; any other post opens its detail page. */
    private void open(ClassifyContentBean bean) {
        String json = new Gson().toJson(bean);
        Intent intent;
        if ("video".equals(bean.getType())) {
            intent = new Intent(this, PlayActivity.class);
            intent.putExtra("content", json);
        } else {
            intent = new Intent(this, ContentDetailActivity.class);
            intent.putExtra("head", json);
        }
        startActivity(intent);
    }

    /** A like tap's result: the post's like state and count flip, and its row shows them. */
    private void onLike(UiResult<String> result) {
        if (result.getSuccess() != null && currentItem != null) {
            // The result carries no like state, so the new state is the opposite of the bean's.
            // Example: is_like 0 and like_num 5 become 1 and 6; any non-zero is_like, say 1 with
            // 9, becomes 0 and 8.
            boolean liked = currentItem.is_like() == 0;
            currentItem.set_like(liked ? 1 : 0);
            currentItem.setLike_num(currentItem.getLike_num() + (liked ? 1 : -1));
            if (likeCountView != null) {
                likeCountView.setText(getString(R.string.like_num, currentItem.getLike_num()));
                likeCountView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,
                        liked ? R.drawable.ic_do_like : R.drawable.ic_like_normal), null, null, null);
            }
        }
        toastError(result.getErrorObj());
    }

    private void toastError(ErrorObj errorObj) {
        if (errorObj != null) {
            AppUtils.showToast(this, errorObj.getMsg());
        }
    }
}
