/*
 * Gives the base class the item layout and default margin resources for bottom navigation items,
 * passing the context through unchanged.
 */
package navigation;

import android.content.Context;

import com.bytedance.sdk.openadsdk.R;

public final class BottomNavigationMenuConfig extends v4.a_2 {
    @Override
    public int getItemLayoutResId() {
        return R.layout.design_bottom_navigation_item;
    }

    @Override
    public int getItemDefaultMarginResId() {
        return R.dimen.design_bottom_navigation_margin;
    }

    public BottomNavigationMenuConfig(Context context) {
        super(context);
    }
}
