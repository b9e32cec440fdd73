/*
 * Shows one post and pages through its comments in a single list. init() parses the post from the
 * intent, builds the adapter with callbacks for delete, report, like and block, and wires up four
 * view models. Their loading flags drive one shared dialog, and their results turn into toasts and
 * reloads. The list always starts with the post: onComments() rebuilds it from the post on page 1
 * and appends to the shown items on later pages. The fields page and likeView carry state from a
 * request to its result. The EventBus registration made in init() is undone in onDestroy().
 */
package com.sylavex.shotVideoProject.detail;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.request.ImageRequest;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.sylavex.shotVideoProject.R;
import com.sylavex.shotVideoProject.bean.ClassifyContentBean;
import com.sylavex.shotVideoProject.bean.CommentBean;
import com.sylavex.shotVideoProject.bean.DiscoveryDetail;
import com.sylavex.shotVideoProject.bean.ErrorObj;
import com.sylavex.shotVideoProject.bean.UiResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.classify.DiscoveryDetailAdapter;
import app.event.CommentEvents;
import app.listener.BaseActivity;
import app.listener.ViewClickListener;
import app.listeners.ObserverAdapter;
import app.report.ReportDialog;
import app.ui.actions.ActionClickListener;
import app.ui.binding.ContentDetailBinding;
import app.ui.binding.ItemDetailHeadBinding;
import app.ui2.FunctionObserver;
import app.util.AppUtils;
import app.viewmodel.BlackUserViewModel;
import app.viewmodel.DiscoveryCommentViewModel;
import app.viewmodel.LikeViewModel;
import app.viewmodel.ReportViewModel;
import events.BlackUserEvent;

import kotlin.Unit;

/**
 * One image/text post, passed as JSON in the "head" extra, at the top of its comment list. The
 * author can be liked, reported and blocked from the header; the comment button writes a comment;
 * each comment row deletes the user's own comment or blocks its writer.
 */
public final class ContentDetailActivity extends BaseActivity<ContentDetailBinding> {
    public static final int EMPTY_INDEX = 0;

    /** The post shown at the top; null until init() parses the extra. */
    public ClassifyContentBean mHeadBean;

    /** The comment page asked for last. */
    public int page = 1;

    /** The header's like view, set on a like tap and updated by the like result. */
    public TextView likeView;

    public DiscoveryDetailAdapter adapter;
    public DiscoveryCommentViewModel commentViewModel;
    public LikeViewModel likeViewModel;
    public ReportViewModel reportViewModel;
    public BlackUserViewModel blackUserViewModel;

    @Override
    public final ContentDetailBinding createBinding() {
        return ContentDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public final boolean isFullScreen() {
        return false;
    }

    @Override
    public final void init() {
        // Precondition: the "head" extra must hold a ClassifyContentBean as JSON, because
        // loadComments() and bindHead() both dereference the parsed bean without a check.
        mHeadBean = new Gson().fromJson(getIntent().getStringExtra("head"), ClassifyContentBean.class);
        ContentDetailBinding binding = getBinding();
        setupToolbar("", binding.bar.title, binding.bar.toolbar, -1);

        // A provider scoped to this activity returns the same view model instances across
        // configuration changes, so pending results still reach the new observers.
        ViewModelProvider provider = new ViewModelProvider(this);
        commentViewModel = provider.get(DiscoveryCommentViewModel.class);
        likeViewModel = provider.get(LikeViewModel.class);
        reportViewModel = provider.get(ReportViewModel.class);
        blackUserViewModel = provider.get(BlackUserViewModel.class);

        // The header's report text reports the author (onUserClick) and its block text blocks the
        // author (onFollowClick); a comment's shield blocks the comment's writer the same way.
        adapter = new DiscoveryDetailAdapter(
                head -> {
                    // The adapter passes in the header's binding, and bindHead fills it from
                    // mHeadBean rather than from the bound item.
                    bindHead(head);
                    return Unit.INSTANCE;
                },
                (contentId, commentId) -> {
                    // No local removal happens here. The delete-result observer reloads page 1
                    // when the delete succeeds.
                    commentViewModel.deleteComment(contentId, commentId);
                    return Unit.INSTANCE;
                },
                userId -> {
                    ReportDialog.show(userId, this, reportViewModel);
                    return Unit.INSTANCE;
                },
                (bean, textView) -> {
                    // Only the most recently tapped like view is remembered, so that onLike() can
                    // restyle it once the result arrives.
                    likeView = textView;
                    // The request uses the tapped bean's id, but onLike() applies the flipped
                    // state and count to mHeadBean.
                    likeViewModel.doLike(bean.getId());
                    return Unit.INSTANCE;
                },
                userId -> {
                    blackUserViewModel.blackUser(userId);
                    return Unit.INSTANCE;
                });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Pull-to-refresh restarts at page 1. Load-more asks for the page after the last one
        // requested, so after page 2 it asks for page 3.
        binding.refreshLayout.setOnRefreshListener(layout -> loadComments(1));
        binding.refreshLayout.setOnLoadMoreListener(layout -> loadComments(page + 1));
        binding.btnComment.setOnClickListener(new ActionClickListener(1, this));

        // All four loading flags share one dialog, so whichever view model reports last decides
        // whether the dialog is shown.
        commentViewModel.loading.observe(this, new FunctionObserver(this::showLoading, 2));
        blackUserViewModel.loading.observe(this, new FunctionObserver(this::showLoading, 3));
        reportViewModel.loading.observe(this, new ObserverAdapter(this::showLoading, 1));
        likeViewModel.loading.observe(this, new ObserverAdapter(this::showLoading, 2));
        commentViewModel.getCommentsResult().observe(this, this::onComments);
        commentViewModel.getDeleteCommentResult().observe(this, result -> {
            // After a successful delete, page 1 is reloaded so the removed comment drops out and
            // paging starts over.
            if (result.getSuccess() != null) {
                loadComments(1);
            }
            onDone(result);
        });
        reportViewModel.reportResult.observe(this, this::onDone);
        likeViewModel.likeResult.observe(this, this::onLike);
        blackUserViewModel.blackUserResult.observe(this, result -> {
            if (result.getSuccess() != null) {
                // The lists reload without the blocked user's posts; here their comments go.
                EventBus.getDefault().post(new BlackUserEvent());
                loadComments(1);
            }
            onDone(result);
        });

        // A comment written through the comment button reloads the comments.
        EventBus.getDefault().register(this);

        // The post shows at once; its comments follow.
        List<DiscoveryDetail> head = new ArrayList<>();
        head.add(mHeadBean);
        adapter.submitList(head);
        // loadComments(1) sets page to 1, so the first onComments() rebuilds the list from the
        // post instead of appending.
        loadComments(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onCommentEvent(CommentEvents event) {
        // Other CommentEvents values are ignored.
        if (event == CommentEvents.COMMENT_SUBMITTED) {
            loadComments(1);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy() stops EventBus from delivering events to, or
        // keeping a reference to, a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** Asks for one page of the post's comments; page 1 replaces the ones shown. */
    public final void loadComments(int page) {
        // The page is stored before the request so that onComments() can tell whether to replace
        // the list or append to it.
        this.page = page;
        commentViewModel.getComment(mHeadBean.getId(), page);
    }

    /** Fills the header: the post's images, and the author's avatar opening the author's page. */
    private void bindHead(ItemDetailHeadBinding head) {
        List<String> images = new ArrayList<>();
        // Blank entries are dropped, so ["a", "", "b"] becomes two image cells.
        for (String image : mHeadBean.getList_images()) {
            if (!TextUtils.isEmpty(image)) {
                images.add(image);
            }
        }
        // Three columns, which matches ImageListAdapter's cell width of one third of the screen.
        head.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        head.recyclerView.setAdapter(new ImageListAdapter(images));
        head.avatarImg.setOnClickListener(new ViewClickListener(this, 1));
    }

    private Unit showLoading(Object visible) {
        // Boolean.TRUE.equals treats null or any non-Boolean value as false, so an unset flag
        // dismisses the dialog.
        if (Boolean.TRUE.equals(visible)) {
            getLoadingDialog().show();
        } else {
            getLoadingDialog().dismiss();
        }
        return Unit.INSTANCE;
    }

    private void onComments(UiResult<List<CommentBean>> result) {
        ContentDetailBinding binding = getBinding();
        // The refresh is finished on both success and failure so the refresh indicator always
        // stops.
        binding.refreshLayout.finishRefresh();
        List<CommentBean> comments = result.getSuccess();
        // A null success means the load failed. Load-more is closed as failed, the error is
        // toasted, and the shown list is left unchanged.
        if (comments == null) {
            binding.refreshLayout.finishLoadMore(false);
            toastError(result.getErrorObj());
            return;
        }
        List<DiscoveryDetail> list = new ArrayList<>();
        // Page 1 rebuilds the list from the post alone and drops the old comments. Later pages
        // append to what the adapter shows, so the post plus 10 comments plus 10 new ones gives 21
        // items.
        if (page == 1) {
            list.add(mHeadBean);
        } else {
            list.addAll(adapter.getCurrentList());
        }
        list.addAll(comments);
        adapter.submitList(list);
        // An empty page is treated as the end, and further load-more is disabled.
        if (comments.isEmpty()) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    /** The result of a delete, report or block: success and error are both toasted. */
    private void onDone(UiResult<String> result) {
        // Success and error are checked separately, so a result that carries both shows two
        // toasts.
        if (result.getSuccess() != null) {
            AppUtils.showToast(this, getString(R.string.success));
        }
        toastError(result.getErrorObj());
    }

    /** A like tap's result: the post's like state and count flip, and the header shows them. */
    private void onLike(UiResult<String> result) {
        if (result.getSuccess() != null) {
            // liked is the new state. A post with is_like 0 becomes 1 and its like_num goes up by
            // one (4 becomes 5); any other value becomes 0 and like_num goes down by one.
            boolean liked = mHeadBean.is_like() == 0;
            mHeadBean.set_like(liked ? 1 : 0);
            mHeadBean.setLike_num(mHeadBean.getLike_num() + (liked ? 1 : -1));
            // likeView is still null if no like has been tapped yet; mHeadBean changes either way.
            if (likeView != null) {
                likeView.setText(getString(R.string.like_num, mHeadBean.getLike_num()));
                // The icon is placed in the start position and the other three compound drawables
                // are cleared.
                likeView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,
                        liked ? R.drawable.ic_do_like : R.drawable.ic_like_normal), null, null, null);
            }
        }
        toastError(result.getErrorObj());
    }

    /**
     * A null error object means there is nothing to report, so successful results pass through
     * without a toast.
     */
    private void toastError(ErrorObj errorObj) {
        if (errorObj != null) {
            AppUtils.showToast(this, errorObj.getMsg());
        }
    }

    /** The post's images, three to a row. */
    static final class ImageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<String> images;

        ImageListAdapter(List<String> images) {
            this.images = images;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Cells are built in code rather than from a layout, as squares one third of the
            // screen width; a 1080 px wide screen gives 360 px cells.
            ShapeableImageView image = new ShapeableImageView(parent.getContext());
            int size = parent.getResources().getDisplayMetrics().widthPixels / 3;
            image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            // CENTER_CROP fills the square and crops whatever falls outside it.
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView image = (ImageView) holder.itemView;
            // Each bind enqueues a Coil request that targets the cell's own view, so the image
            // arrives asynchronously after binding.
            Coil.imageLoader(image.getContext()).enqueue(new ImageRequest.Builder(image.getContext())
                    .data(images.get(position)).target(image).build());
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}
