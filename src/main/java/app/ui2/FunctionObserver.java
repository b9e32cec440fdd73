package app.ui2;

import androidx.lifecycle.Observer;

import app.exchange.HomeFragmentHolder;
import app.follow.FollowVideoFragment;
import app.message.MessageListFragment;
import app.video.PlayVideoFragment;

import com.sylavex.shotVideoProject.account.AccountListActivity;
import com.sylavex.shotVideoProject.authen.RealAuthActivity;
import com.sylavex.shotVideoProject.detail.ContentDetailActivity;
import com.sylavex.shotVideoProject.launcher.LauncherActivity;
import com.sylavex.shotVideoProject.modiypassword.ModifyPasswordActivity;
import com.sylavex.shotVideoProject.mycomment.MyCommentActivity;
import com.sylavex.shotVideoProject.mylike.MyLikeActivity;
import com.sylavex.shotVideoProject.mywallet.MyWalletActivity;
import com.sylavex.shotVideoProject.play.PlayActivity;
import com.sylavex.shotVideoProject.user.UserActivity;
import com.sylavex.shotVideoProject.withdrawal.WithdrawalActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Function1 to a LiveData Observer. Every variant behaves the same way: it checks the
 * function is non-null, then passes the changed value to it.
 */
public final class FunctionObserver implements Observer {
    public final int variant;
    public final Function1 function;

    /**
     * The arguments come in the order function, variant, which is the reverse of the field order.
     */
    public FunctionObserver(Function1 function1, int i) {
        this.variant = i;
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        // The variant only picks which static field is read, and that value is never used. Any
        // variant outside 0 to 19 takes the default branch.
        switch (this.variant) {
            case 0:
                int i = AccountListActivity.FILTER_ALL;
                // Throws if the function is null. The check runs on every change, not at
                // construction.
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // The value is passed unchecked, so its type must match what the function casts it
                // to.
                this.function.invoke(obj);
                return;
            case 1:
                int i2 = RealAuthActivity.defaultCode;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 2:
                int i3 = ContentDetailActivity.EMPTY_INDEX;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 3:
                int i4 = ContentDetailActivity.EMPTY_INDEX;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 4:
                int i5 = HomeFragmentHolder.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 5:
                int i6 = LauncherActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 6:
                int i7 = MessageListFragment.defaultTypeIndex;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 7:
                int i8 = ModifyPasswordActivity.PASSWORD_FLAG;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 8:
                int i9 = MyCommentActivity.INVALID_INDEX;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 9:
                int i10 = MyLikeActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 10:
                int i11 = MyLikeActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 11:
                int i12 = MyWalletActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 12:
                int i13 = PlayActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 13:
                int i14 = PlayActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 14:
                int i15 = UserActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 15:
                int i16 = UserActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 16:
                int i17 = PlayVideoFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 17:
                int i18 = PlayVideoFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 18:
                int i19 = FollowVideoFragment.placeholder;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 19:
                int i20 = FollowVideoFragment.placeholder;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            default:
                int i21 = WithdrawalActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
        }
    }
}
