/*
 * Copies each app bar offset change into the target's two boolean fields g and h.
 */
package app.scroll;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.a_2 {
    public final c6.a_2 target;

    public AppBarOffsetListener(f6.a_2 target) {
        this.target = target;
    }

    @Override
    public final void a(AppBarLayout appBarLayout, int offset) {
        // For example, with a scroll range of 300, offset 0 gives true and false, and offset -300
        // gives false and true.
        boolean enable = offset >= 0;
        boolean enableLoadMore = (appBarLayout.getTotalScrollRange() + offset) <= 0;
        f6.a_2 smartRefreshLayout = (f6.a_2) target;
        smartRefreshLayout.g = enable;
        smartRefreshLayout.h = enableLoadMore;
    }
}
