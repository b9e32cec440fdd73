package app.listeners;

import androidx.lifecycle.Observer;

import discovery.DiscoveryFragment;
import app.exchange.HomeFragmentHolder;
import app.follow.FollowVideoFragment;
import app.mine.MineFragment;
import app.task.TaskFragment;
import app.video.PlayVideoFragment;

import com.sylavex.shotVideoProject.bindaccount.weixin.BindWeixiActivity;
import com.sylavex.shotVideoProject.detail.ContentDetailActivity;
import com.sylavex.shotVideoProject.exchange.ExchangeActivity;
import com.sylavex.shotVideoProject.like.LikeVideoListActivity;
import com.sylavex.shotVideoProject.like.video.LikeVideoActivity;
import com.sylavex.shotVideoProject.mycomment.MyCommentActivity;
import com.sylavex.shotVideoProject.mypost.MyPostActivity;
import com.sylavex.shotVideoProject.play.PlayActivity;
import com.sylavex.shotVideoProject.publish.PublishImageActivity;
import com.sylavex.shotVideoProject.publish.PublishVideoActivity;
import com.sylavex.shotVideoProject.register.RegisterActivity;
import com.sylavex.shotVideoProject.usersetting.UserSettingActivity;
import com.sylavex.shotVideoProject.usersetting.edit.EditInfoActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin one-argument function to a LiveData Observer. Each emitted value, including
 * null, is passed to the function as is.
 */
public final class ObserverAdapter implements Observer {

    public final int type;
    public final Function1 function;

    /**
     * The function comes first and the type second, which is the reverse of ClickHandler's (type,
     * target) constructor.
     */
    public ObserverAdapter(Function1 function1, int type) {
        this.type = type;
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object p02) {
        int type = this.type;
        Function1 function1 = this.function;
        // Every case, including default for unlisted types, checks the function and invokes it
        // with the value. The static field read in each case is never passed to the function, so
        // callers see the same behavior for any type.
        switch (type) {
            case 0: {
                int defaultIndex = BindWeixiActivity.DEFAULT_INDEX;
                // Throws NullPointerException when the function is null. A null function is
                // accepted by the constructor and only fails on the first emission.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // The function's return value is discarded, because onChanged returns nothing.
                function1.invoke(p02);
                return;
            }
            case 1: {
                int emptyIndex = ContentDetailActivity.EMPTY_INDEX;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p02);
                return;
            }
            case 2: {
                int emptyIndex = ContentDetailActivity.EMPTY_INDEX;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p02);
                return;
            }
            case 3: {
                int defaultIndex = HomeFragmentHolder.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p02);
                return;
            }
            case 4: {
                int defaultType = DiscoveryFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p02);
                return;
            }
            case 5: {
                int initialState = ExchangeActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p02);
                return;
            }
            case 6: {
                int initialPage = LikeVideoListActivity.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p02);
                return;
            }
            case 7: {
                int position = LikeVideoActivity.position;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p02);
                return;
            }
            case 8: {
                int defaultValue = MineFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p02);
                return;
            }
            case 9: {
                int invalidIndex = MyCommentActivity.INVALID_INDEX;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p02);
                return;
            }
            case 10: {
                int defaultIndex = MyPostActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p02);
                return;
            }
            case 11: {
                int defaultIndex = MyPostActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p02);
                return;
            }
            case 12: {
                int requestCode = PlayActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p02);
                return;
            }
            case 13: {
                int defaultIndex = PublishImageActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p02);
                return;
            }
            case 14: {
                int defaultIndex = PublishVideoActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p02);
                return;
            }
            case 15: {
                int defaultIndex = RegisterActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p02);
                return;
            }
            case 16: {
                int placeholderId = TaskFragment.placeholderId;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p02);
                return;
            }
            case 17: {
                int defaultValue = UserSettingActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p02);
                return;
            }
            case 18: {
                int defaultValue = EditInfoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p02);
                return;
            }
            case 19: {
                int initialIndex = PlayVideoFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p02);
                return;
            }
            // Types above 19 and negative types land here and behave exactly like the listed
            // cases.
            default: {
                int placeholder = FollowVideoFragment.placeholder;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p02);
                return;
            }
        }
    }
}
