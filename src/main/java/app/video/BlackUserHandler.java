/*
 * A function reference to blackUser, bound to a feed fragment. invoke unboxes the author's id, and
 * blackUser hands it to the fragment's BlackUserViewModel.
 */
package app.video;

import app.viewmodel.BlackUserViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Block tap on a feed item: the author is blocked through the fragment's BlackUserViewModel.
 */
public final class BlackUserHandler extends FunctionReferenceImpl implements Function1 {
    public BlackUserHandler(PlayVideoFragment receiver) {
        super(1, receiver, PlayVideoFragment.class, "blackUser", "blackUser(I)V", 0);
    }

    public final void blackUser(int userId) {
        // receiver is the fragment given to the constructor, which FunctionReferenceImpl stores.
        PlayVideoFragment fragment = (PlayVideoFragment) this.receiver;
        ((BlackUserViewModel) fragment.blackUserViewModel.getValue()).blackUser(userId);
    }

    @Override
    public Object invoke(Object userId) {
        // An argument that is not a Number throws ClassCastException here, before any request is
        // made.
        this.blackUser(((Number) userId).intValue());
        return Unit.INSTANCE;
    }
}
