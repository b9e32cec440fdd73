/*
 * Applies window insets to a bottom sheet view for a BottomSheetBehavior. Each call writes the top
 * inset into the behavior's field s. When the behavior's boolean fields n, o and p are set, it
 * pads the bottom, left and right edges by the system insets. It can also store the mandatory
 * gesture bottom inset in l, then calls L, and returns the insets as received.
 */
package app.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import insets.WindowInsetsCompatBuilder;

import insetsutil.WindowInsetsHelper;

public final class BottomSheetInsetsListener implements
        WindowInsetsHelper.OnApplyInsetsListener {
    public final boolean gestureInsetBottomIgnored;
    public final BottomSheetBehavior behavior;

    public BottomSheetInsetsListener(BottomSheetBehavior behavior, boolean gestureInsetBottomIgnored) {
        this.behavior = behavior;
        this.gestureInsetBottomIgnored = gestureInsetBottomIgnored;
    }

    @Override
    public WindowInsetsCompatBuilder onApplyWindowInsets(
            View view,
            WindowInsetsCompatBuilder insets,
            WindowInsetsHelper.InsetsPadding padding) {
        BottomSheetBehavior behavior = this.behavior;
        behavior.s = insets.getTopInset();
        // In right-to-left layouts start and end swap sides, so the left edge takes padding.end
        // and the right edge takes padding.start.
        boolean isLayoutRtl = WindowInsetsHelper.isRtl(view);
        int bottomPadding = view.getPaddingBottom();
        int leftPadding = view.getPaddingLeft();
        int rightPadding = view.getPaddingRight();
        boolean paddingBottomSystemWindowInsets = behavior.n;
        if (paddingBottomSystemWindowInsets) {
            behavior.r = insets.getBottomInset();
            // The base padding plus the inset is used, not the current padding, so repeated inset
            // passes do not stack: a base of 8 with an inset of 48 gives 56 every time.
            bottomPadding = padding.bottom + behavior.r;
        }
        boolean paddingLeftSystemWindowInsets =
                behavior.o;
        if (paddingLeftSystemWindowInsets) {
            leftPadding =
                    (isLayoutRtl ? padding.end : padding.start) + insets.getLeftInset();
        }
        boolean paddingRightSystemWindowInsets =
                behavior.p;
        if (paddingRightSystemWindowInsets) {
            rightPadding =
                    (isLayoutRtl ? padding.start : padding.end) + insets.getRightInset();
        }
        view.setPadding(leftPadding, view.getPaddingTop(), rightPadding, bottomPadding);
        if (gestureInsetBottomIgnored) {
            behavior.l = insets.impl.getMandatorySystemGestureInsets().bottom;
        }
        // L is called only when one of the two bottom values written above may have changed.
        if (paddingBottomSystemWindowInsets || gestureInsetBottomIgnored) {
            behavior.L();
        }
        return insets;
    }
}
