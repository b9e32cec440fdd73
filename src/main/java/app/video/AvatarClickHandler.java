/*
 * A function reference to onAvatarClick, bound to a feed fragment. invoke unboxes the user id, and
 * onAvatarClick starts the user page with it.
 */
package app.video;

import android.content.Context;
import android.content.Intent;

import com.sylavex.shotVideoProject.user.UserActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Avatar tap on a feed item: opens the author's page with the id in the user_id extra.
 */
public final class AvatarClickHandler extends FunctionReferenceImpl implements Function1 {
    public AvatarClickHandler(PlayVideoFragment receiver) {
        // Passes arity 1, the fragment as bound receiver, and the target's name and JVM signature,
        // which give the reference its name, equality and toString.
        super(1, receiver, PlayVideoFragment.class, "onAvatarClick", "onAvatarClick(I)V", 0);
    }

    public final void onAvatarClick(int userId) {
        PlayVideoFragment fragment = (PlayVideoFragment) this.receiver;
        // requireContext throws IllegalStateException if the fragment is not attached when the tap
        // arrives.
        Context context = fragment.requireContext();
        Intent intent = new Intent(context, UserActivity.class);
        intent.putExtra("user_id", userId);
        context.startActivity(intent);
    }

    @Override
    public Object invoke(Object userId) {
        this.onAvatarClick(((Number) userId).intValue());
        return Unit.INSTANCE;
    }
}
