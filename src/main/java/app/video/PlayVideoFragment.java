/*
 * Runs a full-page video feed: a RecyclerView paged by ViewPagerLayoutManager and filled by
 * ClassifyAdapter. The adapter's callbacks are handler objects bound to this fragment. The like
 * and follow handlers store the tapped views and bean on public fields and then call a ViewModel.
 * setupViews observes each ViewModel's LiveData on the view lifecycle. When the "ad_status"
 * preference is "1", it also shows the ad views and a progress bar driven by the feed ViewModel
 * and creates a TTAdNative. autoPlayVideo starts the first child's player once per resume; onPause
 * resets the flag and releases all players.
 */
package app.video;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.citypicker.AppContextHolder;
import app.classify.DetailClickListener;
import app.listener.BaseFragment;
import app.listener.LoadErrorToast;
import app.listener.ViewClickListener;
import app.listeners.ObserverAdapter;
import app.ui2.FunctionObserver;
import app.ui.binding.VideoFragmentBinding;
import app.ui2.ClickHandler;
import com.afollestad.materialdialogs.MaterialDialog;
import app.viewmodel.BlackUserViewModel;
import app.viewmodel.LikeViewModel;
import app.viewmodel.ReportViewModel;
import cn.jzvd.JzvdStd;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.sylavex.shotVideoProject.R;
import com.sylavex.shotVideoProject.bean.ClassifyContentBean;
import com.sylavex.shotVideoProject.video.ViewPagerLayoutManager;
import com.sylavex.shotVideoProject.view.FreeTextView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import main.classify.ActivityEventRouter;
import main.classify.PageEventRouter;
import app.util.AppUtils;

public final class PlayVideoFragment extends BaseFragment {

    /**
     * Child index, not adapter position: getChildAt(0) is the first attached child view of the
     * list.
     */
    public static final int INITIAL_INDEX = 0;
    /**
     * Assigned in setupViews. autoPlayVideo throws an uninitialized-property exception if it runs
     * before that.
     */
    public RecyclerView recyclerView;
    /**
     * Built on first read with requireContext, so it must not be read before the fragment is
     * attached. The one instance is reused by every view the fragment creates.
     */
    public final Lazy layoutManager;
    public final Lazy videoAdapter;
    public final ViewModelLazy feedViewModel;
    public final ViewModelLazy likeViewModel;
    /**
     * The like and follow handlers write likeImage, followImage, followText and currentBean just
     * before they send a request. Each tap replaces the values from the one before.
     */
    public ImageView likeImage;
    public ImageView followImage;
    public FreeTextView followText;
    public ClassifyContentBean currentBean;
    public final ViewModelLazy reportViewModel;
    public final ViewModelLazy blackUserViewModel;
    public final Lazy hongbaoDialog;
    public final Lazy receiveDialog;
    /**
     * Stays null until receiveDialog is first read, because only that builder assigns it.
     */
    public TextView coinNumText;

    public TTAdNative adNative;
    public final String adTag = "Watch_AD";
    /**
     * Set by autoPlayVideo only when a player is actually started, and cleared in onPause.
     */
    public boolean autoPlayed; // 是否第一次播放视频
    /**
     * Starts at -1, which no adapter position equals.
     */
    public int lastPosition = -1;

    public final String logTag = "PlayVideo";

    /**
     * Divisor in updateProgress that turns the reported count into a percentage.
     */
    public final float rewardDurationSeconds = 15; //奖励视频播放时长

    /**
     * RewardAdLoadListener attaches this to each cached ad. Only close, complete and skip act;
     * complete and skip both ask the feed ViewModel to fetch the coin count.
     */
    public final TTRewardVideoAd.RewardAdInteractionListener rewardListener = new TTRewardVideoAd.RewardAdInteractionListener() {

        @Override
        public void onAdShow() {

        }

        @Override
        public void onAdVideoBarClick() {

        }

        @Override
        public void onAdClose() {
            AppUtils.logDebug("广告关闭", adTag);
        }

        @Override
        public void onVideoComplete() {
            AppUtils.logDebug("广告播放完成", adTag);
            //获取硬币数（ 跳过成功也获取硬币数）
            getFeedViewModel().fetchCoin();
        }

        @Override
        public void onVideoError() {

        }

        @Override
        public void onRewardVerify(boolean verified, int amount, String name, int errorCode, String errorMsg) {

        }

        @Override
        public void onSkippedVideo() {
            AppUtils.logDebug("点击了跳过", adTag);
            //获取硬币数（ 跳过成功也获取硬币数）
            getFeedViewModel().fetchCoin();
        }

        @Override
        public void onRewardArrived(boolean verified, int rewardType, Bundle extraInfo) {

        }
    };

    /**
     * All four ViewModels are scoped to this fragment's own ViewModelStore, so they live as long
     * as the fragment and are not shared with the activity. feedViewModel is VideoViewModel.
     */
    public PlayVideoFragment() {
        // Each owner producer below returns this alias, so every ViewModel store lookup resolves
        // to this fragment.
        final PlayVideoFragment feedFragment = this;
        Function0 feedOwner = () -> feedFragment;
        // The store producer runs only when the ViewModel is first read, not at construction. The
        // null factory producer leaves creation to the fragment's default factory.
        feedViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(VideoViewModel.class),
                () -> {
                    ViewModelStore viewModelStore = ((ViewModelStoreOwner) feedOwner.invoke()).getViewModelStore();
                    // Throws at first read if the owner returns no store, rather than passing null
                    // on.
                    Intrinsics.checkNotNullExpressionValue(
                            viewModelStore,
                            "ownerProducer().viewModelStore"
                    );
                    return viewModelStore;
                },
                null
        );

        Function0 likeOwner = () -> feedFragment;
        this.likeViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(LikeViewModel.class),
                () -> {
                    ViewModelStore viewModelStore = ((ViewModelStoreOwner) likeOwner.invoke()).getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(
                            viewModelStore,
                            "ownerProducer().viewModelStore"
                    );
                    return viewModelStore;
                },
                null
        );

        Function0 reportOwner = () -> feedFragment;
        this.reportViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(ReportViewModel.class),
                () -> {
                    ViewModelStore viewModelStore = ((ViewModelStoreOwner) reportOwner.invoke()).getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(
                            viewModelStore,
                            "ownerProducer().viewModelStore"
                    );
                    return viewModelStore;
                },
                null
        );
        Function0 blackUserOwner = () -> feedFragment;
        this.blackUserViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(BlackUserViewModel.class),
                () -> {
                    ViewModelStore viewModelStore = ((ViewModelStoreOwner) blackUserOwner.invoke()).getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(
                            viewModelStore,
                            "ownerProducer().viewModelStore"
                    );
                    return viewModelStore;
                },
                null
        );

        // Deferred because requireContext throws before attach.
        this.layoutManager = LazyKt.lazy(new Function0<ViewPagerLayoutManager>() {

            @Override
            public final ViewPagerLayoutManager invoke() {
                Context context = feedFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                return new ViewPagerLayoutManager(context, 1, false);
            }
        });
        // Every handler holds this fragment as its receiver, so a tap acts on whatever views and
        // ViewModels the fragment holds at that moment.
        this.videoAdapter = LazyKt.lazy(new Function0<ClassifyAdapter>() {
            @Override
            public final ClassifyAdapter invoke() {
                ClassifyAdapter adapter = new ClassifyAdapter(
                        new FollowClickHandler(feedFragment),
                        new LikeClickHandler(feedFragment),
                        new CommentClickHandler(feedFragment),
                        new ReportUserHandler(feedFragment),
                        new BlackUserHandler(feedFragment),
                        new AvatarClickHandler(feedFragment)
                );
                // A failed load is shown, so it is not taken for an empty feed.
                adapter.addLoadStateListener(new LoadErrorToast(feedFragment.requireContext()));
                return adapter;
            }
        });
        this.hongbaoDialog = LazyKt.lazy(new Function0<MaterialDialog>() {
            @Override
            public final MaterialDialog invoke() {
                Fragment fragment = feedFragment;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

                // Tapping outside closes the dialog. The content view's click listener is bound to
                // this fragment.
                MaterialDialog picker = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
                picker.cancelOnTouchOutside(true);
                AppUtils.setCustomView(picker, R.layout.dialog_hongbao);

                View contentView = AppUtils.getCustomView(picker);
                contentView.setOnClickListener(new ViewClickListener(fragment, 10));

                // Background colour 0 is fully transparent, so only the custom layout is seen.
                picker.getDialogBehavior().setBackgroundColor(picker.getView(), 0, 0.0F);
                return picker;
            }
        });
        this.receiveDialog = LazyKt.lazy(new Function0<MaterialDialog>() {
            @Override
            public final MaterialDialog invoke() {

                Context context = feedFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

                // Built the same way as hongbaoDialog, with a different layout and a click
                // listener that also holds this dialog.
                MaterialDialog picker = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
                picker.cancelOnTouchOutside(true);
                AppUtils.setCustomView(picker, R.layout.dialog_receive_hongbao);

                View contentView = AppUtils.getCustomView(picker);
                contentView.setOnClickListener(new DetailClickListener(5, feedFragment, picker));

                // This is the only place coinNumText is set, so it is null until this dialog is
                // first built.
                feedFragment.coinNumText = contentView.findViewById(R.id.coin_num_text);

                picker.getDialogBehavior().setBackgroundColor(picker.getView(), 0, 0.0F);
                return picker;
            }
        });
    }

    @Override
    public void setupViews() {
        // ViewPager布局
        ViewBinding viewBinding = this.binding;
        // The binding must already be inflated; a null binding throws here.
        Intrinsics.checkNotNull(viewBinding);
        RecyclerView recyclerView = ((VideoFragmentBinding) viewBinding).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        // The one layout manager leaves the list of an earlier view first: a list takes no layout
        // manager that another list holds.
        if (this.recyclerView != null) this.recyclerView.setLayoutManager(null);
        // Layout manager first, then adapter. Both are the lazy single instances, so recreated
        // views share them.
        recyclerView.setLayoutManager((ViewPagerLayoutManager) this.layoutManager.getValue());
        recyclerView.setAdapter((ClassifyAdapter) this.videoAdapter.getValue());
        // Stored only after the layout manager has moved, so on the next view the old list is
        // still reachable and can be detached.
        this.recyclerView = recyclerView;

        AppUtils.launch(AppUtils.getLifecycleScope(this), null, 0, new SetupViewsCoroutine(this, null), 3);
        ((ViewPagerLayoutManager) this.layoutManager.getValue()).pageListener = new VideoPageChangeListener(this);
        RecyclerView attachedView = this.recyclerView;
        // The field was assigned just above, so this branch cannot be taken here.
        if (attachedView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        attachedView.addOnChildAttachStateChangeListener(new ChildAttachListener(this));

        //点赞ViewModel 点赞Result
        LiveData likeResult = ((LikeViewModel) this.likeViewModel.getValue()).likeResult;
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Observer observer = new FunctionObserver(new LikeResultAction(this), 17);
        // Observing with the view's lifecycle owner removes the observer when the view is
        // destroyed, so a new view does not add a second one.
        likeResult.observe(viewLifecycleOwner, observer);

        LiveData followResult = this.getFeedViewModel().followResult;
        LifecycleOwner followOwner = this.getViewLifecycleOwner();
        observer = new FunctionObserver(new FeedResultAction(this), 16);
        followResult.observe(followOwner, observer);

        //硬币
        LiveData coinLiveData = this.getFeedViewModel().coinLiveData;
        LifecycleOwner coinOwner = this.getViewLifecycleOwner();
        observer = new ActivityEventRouter(new CoinAction(this), 18);
        coinLiveData.observe(coinOwner, observer);

        //用户举报
        LiveData reportResult = ((ReportViewModel) this.reportViewModel.getValue()).reportResult;
        // The report and block observers are tied to the view lifecycle as well, so a view made
        // again does not add a second set.
        Observer reportObserver = new PageEventRouter(new ReportResultAction(this), 20);
        reportResult.observe(getViewLifecycleOwner(), reportObserver);

        LiveData reportStatus = ((ReportViewModel) this.reportViewModel.getValue()).loading;
        Observer reportStatusObserver = new ObserverAdapter(new ReportStatusAction(this), 19);
        reportStatus.observe(getViewLifecycleOwner(), reportStatusObserver);

        LiveData blackUser = ((BlackUserViewModel) this.blackUserViewModel.getValue()).blackUserResult;
        Observer blackUserObserver = new FunctionObserver(new BlackUserResultAction(this), 18);
        blackUser.observe(getViewLifecycleOwner(), blackUserObserver);

        LiveData blackUserStatus = ((BlackUserViewModel) this.blackUserViewModel.getValue()).loading;
        Observer blackUserStatusObserver = new FunctionObserver(new BlackUserStatusAction(this), 17);
        blackUserStatus.observe(getViewLifecycleOwner(), blackUserStatusObserver);

        //领取按钮
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        FreeTextView receiveText = ((VideoFragmentBinding) viewBinding).receiveText;
        Intrinsics.checkNotNullExpressionValue(receiveText, "binding.receiveText");
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        VideoFragmentBinding fragmentBinding = (VideoFragmentBinding) viewBinding;

        ClickHandler clickHandler = new ClickHandler(6, receiveText, this);

        // The receive click handler is put on the progress bar, and it also holds the receive text
        // view and this fragment.
        fragmentBinding.progressBar.setOnClickListener(clickHandler);

        //是否开启广告
        Context context = AppContextHolder.context;
        // AppContextHolder.context must have been set before this view is built, or this throws.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        String adStatus = context
                .getSharedPreferences("config", Context.MODE_PRIVATE)
                .getString("ad_status", "0");
        Intrinsics.checkNotNull(adStatus);
        if (Intrinsics.areEqual(adStatus, "1")) {
            viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((VideoFragmentBinding) viewBinding).ad1.setVisibility(View.VISIBLE);

            viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((VideoFragmentBinding) viewBinding).ad2.setVisibility(View.VISIBLE);

            viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((VideoFragmentBinding) viewBinding).progressBar.setVisibility(View.VISIBLE);

            // ShowReceiveTextAction is the no-argument callback and ProgressListener the numeric
            // one. Each checks that the activity is not finishing before it touches the binding.
            BaseVideoViewModel.collectFlow(getFeedViewModel(),
                    new ShowReceiveTextAction(this),
                    new ProgressListener(this));

            TTAdManager adManager = TTAdSdk.getAdManager();
            Intrinsics.checkNotNullExpressionValue(adManager, "getAdManager()");
            // The permission request and creation of adNative happen only in this branch, so
            // adNative stays null when ads are off.
            adManager.requestPermissionIfNecessary(this.requireContext());
            TTAdNative createdAdNative = adManager.createAdNative(this.requireContext());
            Intrinsics.checkNotNullExpressionValue(createdAdNative, "ttAdManager.createAdNative(requireContext())");
            this.adNative = createdAdNative;
        } else {
            viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((VideoFragmentBinding) viewBinding).ad1.setVisibility(View.GONE);

            viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((VideoFragmentBinding) viewBinding).ad2.setVisibility(View.GONE);

            viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((VideoFragmentBinding) viewBinding).progressBar.setVisibility(View.GONE);

            viewBinding = this.binding;
            // The receive text is hidden only in this branch. When ads are on, its visibility is
            // left to ShowReceiveTextAction.
            Intrinsics.checkNotNull(viewBinding);
            ((VideoFragmentBinding) viewBinding).receiveText.setVisibility(View.GONE);
        }


    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return VideoFragmentBinding.inflate(inflater, container);
    }

    public final void autoPlayVideo() {
        // One start per resume: a second call while the flag is set does nothing.
        if (autoPlayed) {
            return;
        }

        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }

        // With no child yet the method returns with the flag still false, so a later call can
        // still start playback.
        if (recyclerView.getChildAt(INITIAL_INDEX) == null) {
            return;
        }

        JzvdStd jzvd = recyclerView.getChildAt(INITIAL_INDEX)
                .findViewById(R.id.videoplayer);
        // Throws if the first child's layout has no view with the videoplayer id.
        Intrinsics.checkNotNullExpressionValue(jzvd, "recyclerView.getChildAt(…iewById(R.id.videoplayer)");

        // 触发播放
        autoPlayed = true;
        AppUtils.logDebug("autoPlayVideo", logTag);
        jzvd.startVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.logDebug("PlayVideoFragment onResume", logTag);
        autoPlayVideo();
    }

    @Override
    public void onPause() {
        super.onPause();
        AppUtils.logDebug("PlayVideoFragment onPause", logTag);
        autoPlayed = false; // 页面被暂停时重置标志
        // Releases every JZ player, not only the one this fragment started.
        JzvdStd.releaseAllVideos();
    }

    public final VideoViewModel getFeedViewModel() {
        return (VideoViewModel)this.feedViewModel.getValue();
    }

    /**
     * Static helper that ProgressListener calls. It skips the update while the activity is
     * finishing; requireActivity still throws if the fragment is detached.
     */
    public static final void updateProgress(PlayVideoFragment feedFragment, int progress) {
        if (!feedFragment.requireActivity().isFinishing()) {
            ViewBinding viewBinding = feedFragment.binding;
            Intrinsics.checkNotNull(viewBinding);

            VideoFragmentBinding fragmentBinding = (VideoFragmentBinding)viewBinding;
            // Multiplies 100 / 15 by the count and truncates: 6 gives 40.0, so 40; 1 gives about
            // 6.67, so 6; 15 gives 100.
            float percent = (float)100 / feedFragment.rewardDurationSeconds * (float)progress;
            fragmentBinding.progressBar.setProgress((int)percent);
        }
    }
}
