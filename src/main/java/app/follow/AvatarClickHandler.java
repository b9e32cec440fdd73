/*
 * Opens a user's profile screen when an avatar is tapped. The adapter calls invoke with a user id,
 * which is unboxed and passed to onAvatarClick on the bound FollowVideoFragment.
 */
package app.follow;

import android.content.Context;
import android.content.Intent;

import com.sylavex.shotVideoProject.user.UserActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReference;

public final class AvatarClickHandler extends FunctionReference implements Function1 {
    public final Object invoke(Object userId) {
        this.onAvatarClick(((Number)userId).intValue());
        return Unit.INSTANCE;
    }

    /**
     * requireContext throws if the fragment is not attached, so a tap after detach fails instead
     * of starting the activity. The id is sent as an int extra under user_id.
     */
    public final void onAvatarClick(int userId) {
        FollowVideoFragment fragment = (FollowVideoFragment)this.receiver;
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Intent intent = new Intent(context, UserActivity.class);
        intent.putExtra("user_id", userId);
        context.startActivity(intent);
    }

    public AvatarClickHandler(FollowVideoFragment fragment) {
        super(1, fragment, FollowVideoFragment.class, "onAvatarClick", "onAvatarClick(I)V", 0);
    }
}
