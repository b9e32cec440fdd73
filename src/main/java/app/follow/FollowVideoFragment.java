/*
 * Shows the feed of followed users' videos as a paged list and wires up its actions. setupViews
 * attaches the lazily built layout manager and adapter, starts the first data load, and subscribes
 * to results from four fragment-scoped view models, using the view lifecycle as owner. Click
 * handlers bound to this fragment write the tapped views and item into its public fields before
 * starting a request. Playback is started by autoPlayVideo and stopped in onPause. When the
 * ad_status setting is "1", the ad views and a progress bar are shown and driven by the follow
 * view model's flow.
 */
package app.follow;

import android.app.Activity;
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
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.classify.DetailClickListener;
import com.afollestad.materialdialogs.MaterialDialog;
import app.listener.BaseFragment;
import app.listener.LoadErrorToast;
import app.ui.binding.VideoFragmentBinding;
import app.video.BaseVideoViewModel;
import app.video.ClassifyAdapter;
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
import androidx.viewbinding.ViewBinding;
import app.citypicker.AppContextHolder;
import main.classify.ActivityEventRouter;
import main.classify.PageEventRouter;
import handlers.SharedClickListener;
import app.ui2.FunctionObserver;
import m6.FollowClickCallback;
import kotlin.jvm.functions.Function0;
import app.listeners.ObserverAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.util.AppUtils;

/**
 * 关注视频播放
 */
public final class FollowVideoFragment extends BaseFragment {
    /**
     * Constant 0. Other screens' handler classes copy it into locals.
     */
    public static final int placeholder = 0;

    /**
     * Null until setupViews first runs. It then holds the list of the current view and is replaced
     * each time the view is made again.
     */
    public RecyclerView recyclerView;
    /**
     * Log tags: adTag for reward-ad events, videoTag for playback events.
     */
    public final String adTag = "Watch_AD";
    public final String videoTag = "PlayVideo";
    /**
     * likeView is set by LikeClickHandler and followIcon by FollowClickHandler on each tap, so
     * each holds only the latest tapped view.
     */
    public ImageView likeView, followIcon;
    public FreeTextView followText;
    /**
     * Written by both the like and the follow handlers, so it holds whichever item was tapped
     * last.
     */
    public ClassifyContentBean content;
    /**
     * Filled only when receiveHongbaoDialog is first built; before that it stays null.
     */
    public TextView coinNumText;
    /**
     * True once autoPlayVideo has started the first child's player. releaseAllVideos and onResume
     * clear it so that the next call starts playback again.
     */
    public boolean autoPlayEnabled;
    /**
     * Assigned in setupViews only when ads are on; otherwise it stays null.
     */
    public TTAdNative adNative;

    /**
     * Each of the four view models is created on its first getValue in this fragment's own
     * ViewModelStore, through the owner and store producers. Because the factory argument is null,
     * the default factory is used.
     */
    public final ViewModelLazy followViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FollowVideoViewModel.class), new FollowStoreProducer(new FragmentOwnerProducer(this)), null);
    public final ViewModelLazy likeViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LikeViewModel.class), new LikeStoreProducer(new LikeOwnerProducer(this)), null);
    public final ViewModelLazy reportViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ReportViewModel.class), new ReportStoreProducer(new ReportOwnerProducer(this)), null);
    public final ViewModelLazy blackListViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BlackUserViewModel.class), new BlackListStoreProducer(new BlackListOwnerProducer(this)), null);

    /**
     * Built once per fragment instance on first use, so it outlives a destroyed view. Because it
     * calls requireContext, its first use must happen while the fragment is attached.
     */
    public final Lazy layoutManager = AppUtils.lazy(new Function0() {
        @Override
        public final Object invoke() {
            final Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            return new ViewPagerLayoutManager(context, 1, false);
        }
    });
    public final Lazy adapter = AppUtils.lazy(new Function0() {
        @Override
        public final Object invoke() {
            FollowVideoFragment fragment = FollowVideoFragment.this;
            // One adapter per fragment instance, bound to six handlers that each call back into
            // this fragment: follow, like, comment, report, blacklist and avatar taps.
            ClassifyAdapter adapter = new ClassifyAdapter(new FollowClickHandler(fragment), new LikeClickHandler(fragment), new CommentClickHandler(fragment), new ReportUserHandler(fragment), new BlackUserHandler(fragment), new AvatarClickHandler(fragment));
            // A failed load is shown, so it is not taken for an empty feed.
            adapter.addLoadStateListener(new LoadErrorToast(fragment.requireContext()));
            return adapter;
        }
    });

    /**
     * The dialog with the dialog_hongbao layout is built on first use and then reused. A tap
     * anywhere on its custom view goes to FollowClickCallback.
     */
    public final Lazy hongbaoDialog = AppUtils.lazy(new Function0() {
        @Override
        public final Object invoke() {
            Fragment fragment = FollowVideoFragment.this;
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
            dialog.cancelOnTouchOutside(true);
            AppUtils.setCustomView(dialog, R.layout.dialog_hongbao);
            View v = AppUtils.getCustomView(dialog);
            v.setOnClickListener(new FollowClickCallback(4, fragment));
            // Colour 0 is fully transparent, so only the custom layout's own background shows.
            dialog.getDialogBehavior().setBackgroundColor(dialog.getView(), 0, 0.0f);
            return dialog;
        }
    });

    /**
     * Built once on first use. Building it also stores its coin_num_text view in coinNumText.
     */
    public final Lazy receiveHongbaoDialog = AppUtils.lazy(new Function0() {
        @Override
        public final Object invoke() {
            FollowVideoFragment fragment = FollowVideoFragment.this;
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
            dialog.cancelOnTouchOutside(true);
            AppUtils.setCustomView(dialog, R.layout.dialog_receive_hongbao);
            View v = AppUtils.getCustomView(dialog);
            v.setOnClickListener(new SharedClickListener(6, fragment, dialog));
            fragment.coinNumText = v.findViewById(R.id.coin_num_text);
            dialog.getDialogBehavior().setBackgroundColor(dialog.getView(), 0, 0.0f);
            return dialog;
        }
    });


    /**
     * Starts at -1, below every adapter position, before any page has been selected.
     */
    public int currentPosition = -1;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // The returned binding is cast back to VideoFragmentBinding by setupViews and the progress
        // and text helpers.
        return VideoFragmentBinding.inflate(inflater, container);
    }
    /**
     * Seconds of progress that fill the bar. updateProgress maps n to n * 100 / 15, so 6 becomes
     * 40.
     */
    public final float progressMax = 15.0f;

    @Override
    public final void setupViews() {
        RecyclerView rv = ((VideoFragmentBinding) binding).recyclerView;
        Intrinsics.checkNotNullExpressionValue(rv, "binding.recyclerView");
        // The manager and adapter come from lazies, so a later call reuses the same instances with
        // the new list.
        ViewPagerLayoutManager manager = (ViewPagerLayoutManager) layoutManager.getValue();
        // The one layout manager leaves the list of an earlier view first: a list takes no layout
        // manager that another list holds.
        if (this.recyclerView != null) this.recyclerView.setLayoutManager(null);
        rv.setLayoutManager(manager);

        ClassifyAdapter adapter = (ClassifyAdapter) this.adapter.getValue();
        rv.setAdapter(adapter);
        // Kept for autoPlayVideo and for the attach listener added below.
        this.recyclerView = rv;

        // Launches FollowInitDataCoroutine with this fragment to load the first data.
        AppUtils.launch(AppUtils.getLifecycleScope(this), null, 0, new FollowInitDataCoroutine(this, null), 3);

        ((ViewPagerLayoutManager) layoutManager.getValue()).pageListener = new PageSelectHandler(this);

        RecyclerView attachView = this.recyclerView;
        if (attachView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        // A new attach listener goes onto the new list on each call.
        attachView.addOnChildAttachStateChangeListener(new ChildAttachHandler(this));

        LiveData liveData = ((LikeViewModel) likeViewModel.getValue()).likeResult;

        LifecycleOwner owner = FollowVideoFragment.this.getViewLifecycleOwner();
        liveData.observe(owner, new FunctionObserver(new LikeResultHandler(FollowVideoFragment.this), 18));

        liveData = FollowVideoFragment.this.getFollowViewModel().followResult;

        owner = FollowVideoFragment.this.getViewLifecycleOwner();
        // Follow results and coin updates come from the same FollowVideoViewModel that the follow
        // taps use.
        liveData.observe(owner, new PageEventRouter(new FollowStateHandler(FollowVideoFragment.this), 19));

        liveData = FollowVideoFragment.this.getFollowViewModel().coinLiveData;

        owner = FollowVideoFragment.this.getViewLifecycleOwner();
        liveData.observe(owner, new ActivityEventRouter(new CoinLiveDataHandler(FollowVideoFragment.this), 21));

        liveData = ((ReportViewModel) reportViewModel.getValue()).loading;

        // The report and blacklist observers use the view lifecycle as well, so a view made again
        // does not add a second set.
        LifecycleOwner reportStateOwner = FollowVideoFragment.this.getViewLifecycleOwner();
        liveData.observe(reportStateOwner, new ObserverAdapter(new ReportStateHandler(FollowVideoFragment.this), 20));
        liveData = ((ReportViewModel) reportViewModel.getValue()).reportResult;

        LifecycleOwner reportResultOwner = FollowVideoFragment.this.getViewLifecycleOwner();
        liveData.observe(reportResultOwner, new FunctionObserver(new ReportResultHandler(FollowVideoFragment.this), 19));
        liveData = ((BlackUserViewModel) blackListViewModel.getValue()).loading;

        LifecycleOwner blackStateOwner = FollowVideoFragment.this.getViewLifecycleOwner();
        liveData.observe(blackStateOwner, new FunctionObserver(new BlackListStateHandler(FollowVideoFragment.this), 19));
        liveData = ((BlackUserViewModel) blackListViewModel.getValue()).blackUserResult;

        LifecycleOwner blackResultOwner = FollowVideoFragment.this.getViewLifecycleOwner();
        liveData.observe(blackResultOwner, new PageEventRouter(new BlackUserResultHandler(FollowVideoFragment.this), 20));

        FreeTextView receiveText = ((VideoFragmentBinding) binding).receiveText;
        Intrinsics.checkNotNullExpressionValue(receiveText, "binding.receiveText");
        VideoFragmentBinding videoBinding = (VideoFragmentBinding) binding;
        // The tap listener on the progress bar gets the receive text view as well as the fragment.
        videoBinding.progressBar.setOnClickListener(new DetailClickListener(8, receiveText, FollowVideoFragment.this));
        // AppContextHolder.context must be set before this runs; otherwise an
        // UninitializedPropertyAccessException is thrown.
        Context appContext = AppContextHolder.context;
        if (appContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        // Ads are on only when the stored ad_status is exactly "1". A missing key reads as "0",
        // and any other value takes the hiding branch.
        String adStatus = appContext.getSharedPreferences("config", 0).getString("ad_status", "0");
        Intrinsics.checkNotNull(adStatus);
        if (Intrinsics.areEqual(adStatus, "1")) {
            TTAdManager ttAdManager = TTAdSdk.getAdManager();
            Intrinsics.checkNotNullExpressionValue(ttAdManager, "getAdManager()");
            // The ad loader is created from the current context and kept in adNative.
            TTAdNative createdAdNative = ttAdManager.createAdNative(requireContext());
            Intrinsics.checkNotNullExpressionValue(createdAdNative, "ttAdManager.createAdNative(requireContext())");
            this.adNative = createdAdNative;
            VideoFragmentBinding shownBinding = (VideoFragmentBinding) binding;
            shownBinding.ad1.setVisibility(View.VISIBLE);
            shownBinding = (VideoFragmentBinding) binding;
            shownBinding.ad2.setVisibility(View.VISIBLE);
            shownBinding = (VideoFragmentBinding) binding;
            shownBinding.progressBar.setVisibility(View.VISIBLE);
            // The view model's flow drives two callbacks: ReceiveTextShower makes the receive text
            // visible, and ProgressUpdater sets the bar.
            BaseVideoViewModel.collectFlow(getFollowViewModel(), new ReceiveTextShower(FollowVideoFragment.this), new ProgressUpdater(FollowVideoFragment.this));
        } else {
            // With ads off, the receive text is hidden too, because the flow that would show it is
            // not collected here.
            VideoFragmentBinding hiddenBinding = (VideoFragmentBinding) binding;
            hiddenBinding.ad1.setVisibility(View.GONE);
            hiddenBinding = (VideoFragmentBinding) binding;
            hiddenBinding.ad2.setVisibility(View.GONE);
            hiddenBinding = (VideoFragmentBinding) binding;
            hiddenBinding.progressBar.setVisibility(View.GONE);
            hiddenBinding = (VideoFragmentBinding) binding;
            hiddenBinding.receiveText.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the progress bar from a count of seconds and does nothing while the activity is
     * finishing. A detached fragment throws at checkNotNull, because getActivity returns null.
     */
    public static final void updateProgress(FollowVideoFragment fragment, int progress) {
        Activity activity = fragment.getActivity();
        Intrinsics.checkNotNull(activity);
        if (activity.isFinishing()) {
            return ;
        }
        VideoFragmentBinding videoBinding = (VideoFragmentBinding) fragment.binding;
        // The int divided by a float gives a float, then truncation to int: progress 6 gives
        // 6.6666665 * 6 = 40.
        int value = (int)(100 / fragment.progressMax * (float)progress);
        videoBinding.progressBar.setProgress(value);
    }

    /**
     * 自动播放关注视频
     */
    public final void autoPlayVideo() {
        AppUtils.logDebug("FollowVideoFragment autoPlayVideo:" + this.autoPlayEnabled, this.videoTag);
        // A start already made is not repeated until the flag is cleared.
        if (this.autoPlayEnabled) {
            return;
        }

        RecyclerView list = this.recyclerView;
        if (list == null ) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }

        // With no attached child yet, such as an empty feed or a list not laid out, it only logs
        // and leaves the flag false, so a later call can try again.
        if (list.getChildAt(0) == null) {
            AppUtils.logDebug("FollowVideoFragment recyclerView.getChildAt(0) == null", this.videoTag);
        } else {

            list = this.recyclerView;
            if (list == null ) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            View firstChild = list.getChildAt(0);
            View playerView = firstChild.findViewById(R.id.videoplayer);
            // The first child must contain a videoplayer view, or this throws; the cast then
            // expects a JzvdStd.
            Intrinsics.checkNotNullExpressionValue(playerView, "recyclerView.getChildAt(…iewById(R.id.videoplayer)");
            JzvdStd player = (JzvdStd) playerView;
            // Only the child at index 0 among the attached children is played.
            this.autoPlayEnabled = true;
            player.startVideo();
        }
    }

    public final FollowVideoViewModel getFollowViewModel() {
        // The first call creates FollowVideoViewModel in the fragment's store; later calls return
        // the same instance.
        return (FollowVideoViewModel) this.followViewModel.getValue();
    }

    /**
     * 暂停时释放所有视频播放
     */
    public final void releaseAllVideos() {
        // Clearing the flag lets the next autoPlayVideo start playback again.
        this.autoPlayEnabled = false;
        AppUtils.logDebug("FollowVideoFragment releaseAllVideos", this.videoTag);
        // A static call on the player library, not tied to this fragment's list.
        JzvdStd.releaseAllVideos();
    }

    @Override
    public final void onPause() {
        super.onPause();
        AppUtils.logDebug("FollowVideoFragment onPause", this.videoTag);
        // Leaving the screen stops the players and resets the auto-play flag.
        this.releaseAllVideos();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppUtils.logDebug("FollowVideoFragment onResume", this.videoTag);
        // A page that started while off screen was released by the page that left.
        this.autoPlayEnabled = false;
        this.autoPlayVideo();
    }
    /**
     * Reward-ad callbacks, attached by RewardVideoLoader once an ad is cached. Only close, skip
     * and completion log anything, and skip and completion both request coins.
     */
    public final TTRewardVideoAd.RewardAdInteractionListener rewardListener = new TTRewardVideoAd.RewardAdInteractionListener() {
        public void onAdClose() {
            AppUtils.logDebug("广告关闭", FollowVideoFragment.this.adTag);
        }

        public void onVideoError() {
        }

        public void onAdShow() {
        }

        public void onAdVideoBarClick() {
        }

        public void onRewardVerify(boolean verified, int amount, String name, int errorCode, String errorMsg) {
        }

        public void onSkippedVideo() {
            AppUtils.logDebug("点击了跳过", FollowVideoFragment.this.adTag);
            // A skipped ad asks for coins just as a finished one does.
            FollowVideoFragment.this.getFollowViewModel().fetchCoin();
        }

        public void onVideoComplete() {
            AppUtils.logDebug("广告播放完成", FollowVideoFragment.this.adTag);
            FollowVideoFragment.this.getFollowViewModel().fetchCoin();
        }

        public void onRewardArrived(boolean verified, int rewardType, Bundle extraInfo) {
        }
    };

}
