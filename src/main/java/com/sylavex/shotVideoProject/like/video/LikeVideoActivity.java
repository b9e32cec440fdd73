/*
 * A vertically paged video feed over a static list of `ClassifyContentBean` items, with an
 * optional coin-reward layer. `init` connects the binding, the paging layout manager, the adapter
 * and load-more, then observes list results from `MyPostViewModel` and coin results from
 * `CoinViewModel`. When the stored `ad_status` is "1", it shows the ad views and starts the
 * `CoinViewModel` countdown. Each countdown tick advances the progress ring through
 * `updateProgress`, and the countdown reveals the receive text through `ReceiveTextShower`. When a
 * rewarded ad finishes or is skipped, the listener requests coins. Launchers must fill
 * `contentList` and `position` before starting it.
 */
package com.sylavex.shotVideoProject.like.video;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.citypicker.AppContextHolder;
import app.classify.DetailClickListener;
import app.classify.DispatchClickListener;
import app.like.CoinResultHandler;
import app.like.LikeListResultHandler;
import app.like.LikePlayerCallback;
import app.like.LikeVideoAdapter;
import app.like.VideoDetachListener;
import app.listener.BaseActivity;
import app.listener.ViewClickListener;
import app.listeners.ObserverAdapter;
import app.mypost.MyPostViewModel;
import app.ui2.FunctionObserver;
import app.refresh.RefreshListener;
import app.ui.binding.ToolbarBinding;
import app.ui.binding.LikeActivityBinding;
import app.util.AppUtils;
import app.viewmodel.CoinViewModel;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.afollestad.materialdialogs.MaterialDialog;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sylavex.shotVideoProject.R;
import com.sylavex.shotVideoProject.bean.ClassifyContentBean;
import com.sylavex.shotVideoProject.video.ViewPagerLayoutManager;
import com.sylavex.shotVideoProject.view.FreeTextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;

public final class LikeVideoActivity extends BaseActivity {

    /**
     * Index that `init` scrolls to. It is static, so whoever starts the activity sets it first,
     * and every instance shares it.
     */
    public static int position;
    /**
     * Passed to the adapter as this same instance. It is static and shared across instances.
     */
    public static List<ClassifyContentBean> contentList = new ArrayList<>();

    /**
     * Assigned in `init`. `startVideo` dereferences it, so `startVideo` must only run after
     * `init`.
     */
    public RecyclerView mRecyclerView;

    /**
     * Created only when `ad_status` is "1"; otherwise it stays null.
     */
    public TTAdNative adNative;

    /**
     * Set only as a side effect of building `receiveDialog`, so it is null until that lazy value
     * is first read.
     */
    public TextView coinNumText;

    public final ViewModelLazy contentViewModel;

    public final ViewModelLazy rewardViewModel;

    /**
     * Defaults to 1 here and is then replaced in `init` by the intent extra `page`, which also
     * falls back to 1.
     */
    public int page;

    /**
     * Log tag used by the rewarded-ad callbacks.
     */
    public final String adTag;

    public boolean rewardPending;

    public final Lazy adapter;
    public final Lazy layoutManager;

    public final Lazy rewardDialog;

    public final TTRewardVideoAd.RewardAdInteractionListener rewardAdListener;

    public final Lazy receiveDialog;

    /**
     * The value that `updateProgress` treats as a full ring.
     */
    public final float maxProgress;

    /**
     * Starts playback in the RecyclerView's first attached child only. If no child is attached
     * yet, it does nothing.
     */
    public static final void startVideo(LikeVideoActivity activity) {
        ViewGroup recyclerView = activity.mRecyclerView;
        if (recyclerView.getChildAt(0) != null) {
            View videoPlayer = recyclerView.getChildAt(0).findViewById(R.id.videoplayer);
            ((JzvdStd) videoPlayer).startVideo();
        }
    }

    /**
     * Scales the tick count to 0–100 using float math and truncates the result with the int cast.
     * For example, 1 gives 6.67, stored as 6, and 15 gives 100.
     */
    public static final void updateProgress(LikeVideoActivity activity, int percent) {
        // Keeps a late countdown tick from touching the views of an activity that is finishing.
        if (!activity.isFinishing()) {
            LikeActivityBinding binding = (LikeActivityBinding) activity.getBinding();
            int progress = (int) (100 / activity.maxProgress * percent);
            binding.progressBar.setProgress(progress);
        }
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; the root is later cast to `ConstraintLayout`.
        View view = getLayoutInflater().inflate(R.layout.activity_like, null, false);
        // `id` always holds the view currently being looked up, so the final exception names the
        // first required view that is missing.
        int id = R.id.ad_1;
        ShapeableImageView adImageOne = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.ad_1);
        missingView: {
            if (adImageOne != null) {
                id = R.id.ad_2;
                ImageView adImageTwo = (ImageView) ViewBindings.findChildViewById(view, R.id.ad_2);
                if (adImageTwo != null) {
                    id = R.id.bar;
                    View barView = ViewBindings.findChildViewById(view, R.id.bar);
                    if (barView != null) {
                        AppBarLayout appBarLayout = (AppBarLayout) barView;
                        // `barId` tracks lookups inside the toolbar include and is resolved
                        // against `barView`.
                        int barId = R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(barView, R.id.title);
                        if (title != null) {
                            barId = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(barView, R.id.toolbar);
                            if (toolbar != null) {
                                // The toolbar sub-binding is complete once both `title` and
                                // `toolbar` are found.
                                ToolbarBinding bar = new ToolbarBinding(appBarLayout, title, toolbar);
                                id = R.id.progress_bar;
                                CircularProgressIndicator progressBar = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.progress_bar);
                                if (progressBar != null) {
                                    id = R.id.receive_text;
                                    FreeTextView receiveText = (FreeTextView) ViewBindings.findChildViewById(view, R.id.receive_text);
                                    if (receiveText != null) {
                                        id = R.id.recyclerView;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                                        if (recyclerView != null) {
                                            id = R.id.refreshLayout;
                                            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.refreshLayout);
                                            if (refreshLayout != null) {
                                                return new LikeActivityBinding((ConstraintLayout) view, adImageOne, adImageTwo, bar,
                                                        progressBar, receiveText, recyclerView, refreshLayout);
                                            }
                                        }
                                    }
                                }
                                // Reached when a view after the toolbar is missing; it jumps to
                                // the outer throw, which reports `id`.
                                break missingView;
                            }
                        }
                        // Reached only when `title` or `toolbar` is missing from the bar.
                        String resourceName = barView.getResources().getResourceName(barId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
            }
        }
        // Covers a missing `ad_1`, `ad_2`, `bar`, or any view after the toolbar.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void init() {
        TextView title = ((LikeActivityBinding) getBinding()).bar.title;
        Toolbar toolbar = ((LikeActivityBinding) getBinding()).bar.toolbar;
        setupToolbar("", title, toolbar, 1);
        // Overrides the default page set in the constructor.
        page = getIntent().getIntExtra("page", 1);
        AppUtils.logDebug("Page:" + page + ", list size:" + contentList.size());
        RecyclerView recyclerView = ((LikeActivityBinding) getBinding()).recyclerView;
        recyclerView.setLayoutManager((ViewPagerLayoutManager) layoutManager.getValue());
        recyclerView.setAdapter(getAdapter());
        // Shows the static list exactly as the launcher left it.
        getAdapter().submitList(contentList);
        // Stored so that `startVideo` can find the current player.
        mRecyclerView = recyclerView;
        // Jumps straight to the chosen item, so the feed opens on the video that was tapped.
        recyclerView.scrollToPosition(position);

        ((ViewPagerLayoutManager) layoutManager.getValue()).pageListener = new LikePlayerCallback(this);
        // Page changes reach `LikePlayerCallback` through the layout manager's `pageListener` set
        // just above, while this listener receives child attach and detach events.
        mRecyclerView.addOnChildAttachStateChangeListener(new VideoDetachListener());

        SmartRefreshLayout refreshLayout = ((LikeActivityBinding) getBinding()).refreshLayout;
        // Pull-to-refresh is off, so only load-more (`RefreshListener`) can fetch more items.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new RefreshListener(this, 1));

        // List results are handled by `LikeListResultHandler`, wrapped in `ObserverAdapter`.
        LiveData listResult = ((MyPostViewModel) contentViewModel.getValue()).uiResult;
        listResult.observe(this, new ObserverAdapter(new LikeListResultHandler(this), 7));

        // Coin results from the reward view model go to `CoinResultHandler`.
        LiveData coinResult = getRewardViewModel().coinResult;
        coinResult.observe(this, new FunctionObserver(new CoinResultHandler(this), 7));

        // The receive text is handed to the progress ring's click listener, so a click can act on
        // both.
        FreeTextView receiveText = ((LikeActivityBinding) getBinding()).receiveText;
        ((LikeActivityBinding) getBinding()).progressBar.setOnClickListener(new DispatchClickListener(3, receiveText, this));

        Context context = AppContextHolder.context;
        // A missing key reads as "0", which means ads are off.
        String adStatus = context.getSharedPreferences("config", Context.MODE_PRIVATE).getString("ad_status", "0");

        // Only the exact value "1" enables the ad layer. Any other value, including the "0"
        // default, takes the hide branch.
        if ("1".equals(adStatus)) {
            ((LikeActivityBinding) getBinding()).ad1.setVisibility(View.VISIBLE);
            ((LikeActivityBinding) getBinding()).ad2.setVisibility(View.VISIBLE);
            ((LikeActivityBinding) getBinding()).progressBar.setVisibility(View.VISIBLE);

            // Starts the countdown only in ad mode. `ReceiveTextShower` reveals the receive text
            // and `ProgressUpdater` drives the ring.
            CoinViewModel.startCountDown(getRewardViewModel(), new ReceiveTextShower(this), new ProgressUpdater(this));

            TTAdManager mTTAdManager = TTAdSdk.getAdManager();
            // Asks for any permissions the ad SDK needs before the ad loader is created.
            mTTAdManager.requestPermissionIfNecessary(this);

            // The only place `adNative` is assigned.
            adNative = mTTAdManager.createAdNative(this);
        } else {
            ((LikeActivityBinding) getBinding()).ad1.setVisibility(View.GONE);
            ((LikeActivityBinding) getBinding()).ad2.setVisibility(View.GONE);
            ((LikeActivityBinding) getBinding()).progressBar.setVisibility(View.GONE);
            ((LikeActivityBinding) getBinding()).receiveText.setVisibility(View.GONE);
        }
    }

    /**
     * Field setup only. The view models, adapter, layout manager and dialogs are lazy, so they are
     * built on first use, once the activity exists.
     */
    public LikeVideoActivity() {
        ContentFactoryProvider contentFactoryProvider = new ContentFactoryProvider(this);
        // `ViewModelLazy` resolves the store and factory providers on first `getValue`.
        contentViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MyPostViewModel.class),
                new ContentStoreProvider(this), contentFactoryProvider);
        RewardFactoryProvider rewardFactoryProvider = new RewardFactoryProvider(this);
        rewardViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CoinViewModel.class),
                new RewardStoreProvider(this), rewardFactoryProvider);
        // Default page before `init` reads the intent.
        page = 1;
        adTag = "Watch_AD";
        rewardPending = true;
        // Comment taps from the adapter go through `CommentClickHandler`, bound to this activity.
        adapter = LazyKt.lazy(() -> new LikeVideoAdapter(new CommentClickHandler(this)));
        layoutManager = LazyKt.lazy(() -> new ViewPagerLayoutManager(this));
        // Built on first access and reused afterwards.
        rewardDialog = LazyKt.lazy(() -> {
            MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
            dialog.setCancelable(true);
            AppUtils.setCustomView(dialog, R.layout.dialog_hongbao);
            // A tap anywhere on the custom layout goes to `ViewClickListener`.
            AppUtils.getCustomView(dialog).setOnClickListener(new ViewClickListener(this, 3));
            // Background color 0 is transparent, so only the custom layout is visible.
            dialog.getDialogBehavior().setBackgroundColor(dialog.getView(), 0, 0.0F);
            return dialog;
        });
        // Only close, completion and skip do anything; every other callback is empty.
        rewardAdListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {}

            @Override
            public void onAdVideoBarClick() {}

            @Override
            public void onAdClose() {
                AppUtils.logDebug("广告关闭", adTag);
            }

            @Override
            public void onVideoComplete() {
                AppUtils.logDebug("广告播放完成", adTag);
                // A fully watched ad requests coins.
                getRewardViewModel().getCoin();
            }

            @Override
            public void onVideoError() {}

            @Override
            public void onRewardVerify(boolean verified, int amount, String name, int errorCode, String errorMsg) {}

            @Override
            public void onRewardArrived(boolean verified, int rewardType, Bundle extraInfo) {}

            @Override
            public void onSkippedVideo() {
                AppUtils.logDebug("点击了跳过", adTag);
                // A skipped ad also requests coins, so completion and skip lead to the same
                // request.
                getRewardViewModel().getCoin();
            }
        };
        // Built on first access. Building it also fills `coinNumText`.
        receiveDialog = LazyKt.lazy(() -> {
            MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
            dialog.setCancelable(true);
            AppUtils.setCustomView(dialog, R.layout.dialog_receive_hongbao);
            View dialogView = AppUtils.getCustomView(dialog);
            // Taps on the dialog content go to `DetailClickListener`, which is given this dialog.
            dialogView.setOnClickListener(new DetailClickListener(3, this, dialog));
            // The only place `coinNumText` is assigned.
            coinNumText = dialogView.findViewById(R.id.coin_num_text);
            dialog.getDialogBehavior().setBackgroundColor(dialog.getView(), 0, 0.0F);
            return dialog;
        });
        // A count of 15 fills the ring to 100.
        maxProgress = 15.0F;
    }

    /**
     * The first call creates the `CoinViewModel`; later calls return the same instance.
     */
    public final CoinViewModel getRewardViewModel() {
        return (CoinViewModel) rewardViewModel.getValue();
    }

    public final LikeVideoAdapter getAdapter() {
        return (LikeVideoAdapter) adapter.getValue();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops every Jzvd player when the activity leaves the foreground.
        Jzvd.releaseAllVideos();
    }
}
