/*
 * Handles a tap on the blacklist action: invoke unboxes the user id, and onBlackUserClick hands it
 * to the fragment's BlackUserViewModel.
 */
package app.follow;

import kotlin.jvm.functions.Function1;
import app.viewmodel.BlackUserViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReference;

public final class BlackUserHandler extends FunctionReference implements Function1 {
    public final Object invoke(Object userId) {
        this.onBlackUserClick(((Number)userId).intValue());
        return Unit.INSTANCE;
    }

    public final void onBlackUserClick(int userId) {
        // Reading the lazy value builds the view model on first use. The outcome reaches the
        // fragment through the loading and blackUserResult observers set up in setupViews.
        FollowVideoFragment fragment = (FollowVideoFragment)this.receiver;
        ((BlackUserViewModel)fragment.blackListViewModel.getValue()).blackUser(userId);
    }

    public BlackUserHandler(FollowVideoFragment fragment) {
        super(1, fragment, FollowVideoFragment.class, "onBlackUserClick", "onBlackUserClick(I)V", 0);
    }
}
