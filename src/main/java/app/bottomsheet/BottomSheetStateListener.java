/*
 * A ViewAction that passes a fixed state value to the behavior's C method whenever it is
 * performed, whatever view it gets, and always returns true.
 */
package app.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import actions.ViewAction;

public final class BottomSheetStateListener implements ViewAction {
    public final BottomSheetBehavior behavior;
    public final int state;

    public BottomSheetStateListener(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }


    @Override
    public boolean onViewAction(View view) {
        behavior.C(state);
        return true;
    }
}
