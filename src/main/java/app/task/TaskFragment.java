/*
 * Shows the task screen: a list of tasks, the user's coin balance and total exchanged amount, and
 * a withdrawal button. setupViews creates the ad loader, attaches the list adapter, subscribes to
 * task-list, wallet and finish-task results, then loads tasks and either fetches the wallet or
 * shows the balance cached in AppConstants. Tapping a task stores its id and coin amount and loads
 * a reward video. When that video reports a valid reward, the stored id goes to finishTask, whose
 * result refreshes the list and wallet.
 */
package app.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.sylavex.shotVideoProject.R;

import config.AppConstants;

import app.listener.BaseFragment;

import app.listeners.ObserverAdapter;

import app.ui.actions.ActionClickListener;

import app.ui.binding.FragmentTaskBinding;


import app.viewmodel.WalletViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import main.classify.ActivityEventRouter;

import main.classify.PageEventRouter;
import androidx.viewbinding.ViewBindings;
import app.util.AppUtils;

public final class TaskFragment extends BaseFragment {
    /**
     * Ad loader assigned in setupViews; TaskClickHandler reads it on each tap and throws if it is
     * still null.
     */
    public TTAdNative adNative;
    public final String adTag = "Watch_AD";
    public final Lazy adapter;
    /**
     * Coin reward of the most recently tapped task, kept as text; starts at "0" and is shown in
     * the toast after finishTask succeeds.
     */
    public String coinAmount;
    /**
     * Attached to each shown reward ad by RewardAdLoadListener; only a valid reward leads to
     * finishTask.
     */
    public final TTRewardVideoAd.RewardAdInteractionListener rewardAdListener;
    public final ViewModelLazy taskViewModel;
    /**
     * Id of the most recently tapped task; a later tap overwrites it, so a reward arriving
     * afterwards finishes the newer task.
     */
    public int taskId;
    public final ViewModelLazy walletViewModel;

    public TaskFragment() {
        TaskOwnerProvider taskOwnerProvider = new TaskOwnerProvider(this);
        // TaskOwnerProvider returns this fragment, so TaskViewModel lives in this fragment's
        // own store.
        this.taskViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TaskViewModel.class), new TaskStoreProvider(taskOwnerProvider), null);
        WalletOwnerProvider walletOwnerProvider = new WalletOwnerProvider(this);
        // WalletOwnerProvider is given this fragment and returns it, so WalletViewModel also
        // lives in this fragment's own store.
        this.walletViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WalletViewModel.class), new WalletStoreProvider(walletOwnerProvider), null);
        this.coinAmount = "0";
        // Creates the list adapter lazily, routing item clicks to the reward ad flow
        final class AdapterProvider extends Lambda implements Function0 {
            public AdapterProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new TaskListAdapter(new TaskClickHandler(TaskFragment.this));
            }
        }
        // Lazy, so the adapter and its click handler are built on first use in setupViews rather
        // than while the fragment is constructed.
        this.adapter = LazyKt.lazy(new AdapterProvider());
        this.rewardAdListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public final void onAdClose() {
                AppUtils.logDebug("广告关闭", TaskFragment.this.adTag);
            }

            @Override
            public final void onAdShow() {
            }

            @Override
            public final void onAdVideoBarClick() {
            }

            @Override
            public final void onRewardArrived(boolean isRewardValid, int rewardType, Bundle bundle) {
                // No other callback here calls finishTask, so an invalid reward completes nothing.
                if (isRewardValid) {
                    TaskFragment taskFragment = TaskFragment.this;
                    taskFragment.getTaskViewModel().finishTask(taskFragment.taskId);
                }
            }

            @Override
            public final void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
            }

            @Override
            public final void onSkippedVideo() {
                AppUtils.logDebug("点击了跳过", TaskFragment.this.adTag);
            }

            @Override
            public final void onVideoComplete() {
                AppUtils.logDebug("广告播放完成", TaskFragment.this.adTag);
            }

            @Override
            public final void onVideoError() {
            }
        };
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so the returned root is not yet added to the container.
        View view = layoutInflater.inflate(R.layout.fragment_task, viewGroup, false);
        // missingId is advanced before each lookup, so when a view is absent the exception names
        // the first required id not found; a layout lacking recyclerView, for example, fails with
        // that id's resource name.
        int missingId = R.id.coinNum;
        TextView coinNum = (TextView) ViewBindings.findChildViewById(view, R.id.coinNum);
        if (coinNum != null) {
            missingId = R.id.img1;
            // img1, taskName, text2 and topImg are only checked for presence and are not kept in
            // the binding.
            if (((ImageView) ViewBindings.findChildViewById(view, R.id.img1)) != null) {
                missingId = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                if (recyclerView != null) {
                    missingId = R.id.taskName;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.taskName)) != null) {
                        missingId = com.luck.picture.lib.R.id.text2;
                        if (((TextView) ViewBindings.findChildViewById(view, com.luck.picture.lib.R.id.text2)) != null) {
                            missingId = R.id.topImg;
                            if (((ImageView) ViewBindings.findChildViewById(view, R.id.topImg)) != null) {
                                missingId = R.id.totalWithdrawal;
                                TextView totalWithdrawal = (TextView) ViewBindings.findChildViewById(view, R.id.totalWithdrawal);
                                if (totalWithdrawal != null) {
                                    missingId = R.id.withdrawalImg;
                                    ImageView withdrawalImg = (ImageView) ViewBindings.findChildViewById(view, R.id.withdrawalImg);
                                    if (withdrawalImg != null) {
                                        return new FragmentTaskBinding((ConstraintLayout) view, coinNum, recyclerView, totalWithdrawal, withdrawalImg);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void setupViews() {
        TTAdManager adManager = TTAdSdk.getAdManager();
        Intrinsics.checkNotNullExpressionValue(adManager, "getAdManager()");
        TTAdNative adNative = adManager.createAdNative(requireContext());
        Intrinsics.checkNotNullExpressionValue(adNative, "ttAdManager.createAdNative(requireContext())");
        // Stored before the adapter is attached, so rows shown by this view find the loader set
        // when tapped.
        this.adNative = adNative;
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        RecyclerView recyclerView = ((FragmentTaskBinding) viewBinding).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter((TaskListAdapter) this.adapter.getValue());
        // Each observer is tied to the view's lifecycle, so updates stop when the view is
        // destroyed.
        LiveData taskListData = getTaskViewModel().taskListLiveData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        taskListData.observe(viewLifecycleOwner, new ActivityEventRouter(new TaskListObserver(this), 15));
        LiveData walletData = ((WalletViewModel) this.walletViewModel.getValue()).walletResult;
        LifecycleOwner walletLifecycleOwner = getViewLifecycleOwner();
        walletData.observe(walletLifecycleOwner, new PageEventRouter(new WalletObserver(this), 16));
        LiveData finishData = getTaskViewModel().finishResult;
        LifecycleOwner finishLifecycleOwner = getViewLifecycleOwner();
        finishData.observe(finishLifecycleOwner, new ObserverAdapter(new RewardResultObserver(this), 16));
        // Tasks are always reloaded. The wallet is fetched only when the cached coin equals 0.0f,
        // so a real zero balance also triggers a fetch each time.
        getTaskViewModel().loadTaskList();
        if (AppConstants.coin == 0.0f) {
            ((WalletViewModel) this.walletViewModel.getValue()).fetchWalletInfo();
        } else {
            showBalance(AppConstants.coin, AppConstants.totalCoin);
        }
        ViewBinding clickBinding = this.binding;
        Intrinsics.checkNotNull(clickBinding);
        ((FragmentTaskBinding) clickBinding).withdrawalImg.setOnClickListener(new ActionClickListener(6, this));
    }

    /**
     * Writes the coin balance and the formatted total into the bound views, so it needs a live
     * binding. String.valueOf prints floats as, for example, 12.5f → "12.5" and 3f → "3.0".
     */
    public final void showBalance(float coin, float totalCoin) {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentTaskBinding) viewBinding).coinNum.setText(String.valueOf(coin));
        ViewBinding totalBinding = this.binding;
        Intrinsics.checkNotNull(totalBinding);
        String string = getString(R.string.total_exchange, String.valueOf(totalCoin));
        ((FragmentTaskBinding) totalBinding).totalWithdrawal.setText(string);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Values updated in AppConstants while the fragment was paused are redrawn on resume; a
        // zero balance is not redrawn here.
        if (AppConstants.coin != 0.0f) {
            showBalance(AppConstants.coin, AppConstants.totalCoin);
        }
    }

    /**
     * The first call creates the view model; later calls return the same instance from the lazy
     * holder.
     */
    public final TaskViewModel getTaskViewModel() {
        return (TaskViewModel) this.taskViewModel.getValue();
    }
}
