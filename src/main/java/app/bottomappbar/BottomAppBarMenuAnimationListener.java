/*
 * Runs the bar's follow-up step when an animation finishes without being cancelled. On end it
 * first uses up any non-zero f0 on the bar: it resets f0 to 0, clears the bar's menu and passes
 * the value to k. It then calls w with the stored ActionMenuView, newMenuResId, targetFlag and a
 * flag that is true only when f0 was non-zero.
 */
package app.bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarMenuAnimationListener extends AnimatorListenerAdapter {
    public final boolean targetFlag;
    public final BottomAppBar bottomAppBar;
    public final ActionMenuView actionMenuView;
    public final int newMenuResId;
    public boolean cancelled;

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Android calls onAnimationEnd after onAnimationCancel as well, so this flag turns that
        // later end call into a no-op.
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!this.cancelled) {
            BottomAppBar bottomAppBar = this.bottomAppBar;
            int pendingMenuResId = bottomAppBar.f0;
            boolean z = true;
            if (pendingMenuResId == 0) {
                z = false;
            }
            if (pendingMenuResId != 0) {
                bottomAppBar.f0 = 0;
                bottomAppBar.getMenu().clear();
                this.bottomAppBar.k(pendingMenuResId);
            }
            this.bottomAppBar.w(this.actionMenuView, this.newMenuResId, this.targetFlag, z);
        }
    }

    public BottomAppBarMenuAnimationListener(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int i, boolean z) {
        this.bottomAppBar = bottomAppBar;
        this.actionMenuView = actionMenuView;
        this.newMenuResId = i;
        this.targetFlag = z;
    }
}
