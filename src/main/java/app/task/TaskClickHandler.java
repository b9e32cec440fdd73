/*
 * Runs when a task row is tapped: it stores the task's id and coin reward on the fragment, builds
 * a reward-video ad slot and asks the fragment's ad loader to load it, with RewardAdLoadListener
 * receiving the outcome. The loader is assigned in setupViews, so a tap before that throws an
 * uninitialized-property exception.
 */
package app.task;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.sylavex.shotVideoProject.bean.TaskBean;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class TaskClickHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        TaskBean taskBean = (TaskBean) obj;
        Intrinsics.checkNotNullParameter(taskBean, "p0");
        TaskFragment taskFragment = (TaskFragment) this.receiver;
        // Remember the clicked task, then load a reward video for it
        taskFragment.taskId = taskBean.getId();
        taskFragment.coinAmount = taskBean.getCoin();
        AdSlot adSlot = new AdSlot.Builder().setCodeId("YOUR_REWARD_AD_CODE_ID").setUserID("tag123").setMediaExtra("media_extra").setOrientation(1).setAdLoadType(TTAdLoadType.PRELOAD).build();
        TTAdNative adNative = taskFragment.adNative;
        if (adNative != null) {
            adNative.loadRewardVideoAd(adSlot, new RewardAdLoadListener(taskFragment));
            return Unit.INSTANCE;
        }
        // Reached only when adNative is still null; the trailing throw null never runs because
        // this call always throws.
        Intrinsics.throwUninitializedPropertyAccessException("mTTAdNative");
        throw null;
    }

    public TaskClickHandler(TaskFragment taskFragment) {
        super(1, taskFragment, TaskFragment.class, "onItemClick", "onItemClick(Lcom/sylavex/shotVideoProject/bean/TaskBean;)V", 0);
    }
}
