/*
 * Sizes menu item children side by side within the offered width, then places them in one row.
 * onMeasure fills childWidths with a width for each child, measures each visible child exactly at
 * that width, and reports the sum as its own width. onLayout then places the children in order by
 * their measured widths. It fills them from the right when ViewCompat.e_2.d reports
 * View.LAYOUT_DIRECTION_RTL. The four width limits come from dimension resources in the
 * constructor, and e returns a new BottomNavigationMenuConfig for the given context.
 */
package navigation;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.f_2;

import com.bytedance.sdk.openadsdk.R;

import i0.ViewCompat;

import v4.d_2;

public final class BottomNavigationBar extends d_2 {
    public final int itemMaxWidth;
    public final int itemMinWidth;
    public final int activeItemMaxWidth;
    public final int activeItemMinWidth;
    /**
     * Scratch array rewritten on every measure pass, with one slot per child index.
     */
    public final int[] childWidths;
    /**
     * Read only in onMeasure; the setter does not itself trigger a new measure pass.
     */
    public boolean itemHorizontalTranslationEnabled;

    @Override
    public final BottomNavigationMenuConfig e(Context context) {
        return new BottomNavigationMenuConfig(context);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        f_2 menu = getMenu();
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int visibleMenuCount = menu.l().size();
        int childCount = getChildCount();

        // Every child is measured at the full offered height, exactly, whatever mode the parent's
        // spec had.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(heightMeasureSpec), View.MeasureSpec.EXACTLY);
        int labelVisibilityMode = getLabelVisibilityMode();
        // 模式为 -1 时按菜单项个数决定：超过 3 项才使用平移布局
        boolean shifting = labelVisibilityMode == -1 ? visibleMenuCount > 3 : labelVisibilityMode == 0;
        // The shifting sizes apply only when both conditions hold; otherwise the else branch gives
        // every item an equal share.
        if (shifting
                && itemHorizontalTranslationEnabled) {
            View activeChild = getChildAt(getSelectedItemPosition());
            int activeItemWidth = activeItemMinWidth;
            if (activeChild.getVisibility() != View.GONE) {
                // The selected child is first measured with at most activeItemMaxWidth to learn
                // the width it wants. activeItemMinWidth is the floor.
                activeChild.measure(
                        View.MeasureSpec.makeMeasureSpec(activeItemMaxWidth, View.MeasureSpec.AT_MOST), heightSpec);
                activeItemWidth = Math.max(activeItemWidth, activeChild.getMeasuredWidth());
            }
            // Counts the items other than the selected one; a GONE selected child is not
            // subtracted.
            int visibleCount = activeChild.getVisibility() != View.GONE ? visibleMenuCount - 1 : visibleMenuCount;

            // The selected item gets its desired width, capped by activeItemMaxWidth and by what
            // is left after every other item gets itemMinWidth.
            int activeItemSize =
                    Math.min(width - itemMinWidth * visibleCount, Math.min(activeItemWidth, activeItemMaxWidth));
            // Avoids dividing by zero when the selected item is the only one.
            int inactiveCount = visibleCount == 0 ? 1 : visibleCount;
            int inactiveItemSize =
                    Math.min((width - activeItemSize) / inactiveCount, itemMaxWidth);

            // Pixels left over by integer division go one each to the first visible children.
            // Example: width 402, four other items, itemMinWidth 56, active width 120 and
            // itemMaxWidth 96. The inactive size is min(282 / 4, 96) = 70, and extra is 402 - 120
            // - 280 = 2, so the first two visible children get one more pixel.
            int extra = width - activeItemSize - inactiveItemSize * visibleCount;
            for (int i = 0; i < childCount; i++) {
                if (getChildAt(i).getVisibility() == View.GONE) {
                    childWidths[i] = 0;
                    continue;
                }
                int temp;
                if (i == getSelectedItemPosition()) {
                    temp = activeItemSize;
                } else {
                    temp = inactiveItemSize;
                }
                childWidths[i] = temp;
                if (extra > 0) {
                    childWidths[i]++;
                    extra--;
                }
            }

        } else {
            int visibleCount = visibleMenuCount == 0 ? 1 : visibleMenuCount;
            // Equal share per item, capped at activeItemMaxWidth. Example: width 400 with 3 items
            // gives 133 each and extra 1, so the first visible child is 134.
            int childWidth = Math.min(width / visibleCount, activeItemMaxWidth);

            int extra = width - childWidth * visibleMenuCount;
            for (int i = 0; i < childCount; i++) {
                if (getChildAt(i).getVisibility() == View.GONE) {
                    childWidths[i] = 0;
                    continue;
                }
                childWidths[i] = childWidth;
                if (extra > 0) {
                    childWidths[i]++;
                    extra--;
                }
            }
        }

        int totalWidth = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            child
                    .measure(View.MeasureSpec.makeMeasureSpec(childWidths[i], View.MeasureSpec.EXACTLY), heightSpec);
            child.getLayoutParams().width = child.getMeasuredWidth();
            totalWidth += child.getMeasuredWidth();
        }

        // The reported width is the sum of the children's widths, not the width offered by the
        // parent. The height is the parent's size resolved against its own spec.
        setMeasuredDimension(
                View.resolveSizeAndState(
                        totalWidth,
                        View.MeasureSpec.makeMeasureSpec(totalWidth, View.MeasureSpec.EXACTLY),
                        0),
                View.resolveSizeAndState(
                        View.MeasureSpec.getSize(heightMeasureSpec),
                        heightMeasureSpec,
                        0));
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();

        int width = r - l;
        // Every child spans the full height, from 0 to height, in this view's own coordinates.
        int height = b - t;
        int used = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            // In right-to-left layout children are placed leftward from the right edge, so child 0
            // ends up rightmost. In both directions, used counts the pixels already taken.
            if (ViewCompat.e_2.d(this) == View.LAYOUT_DIRECTION_RTL) {
                int right = width - used;
                int left = right - child.getMeasuredWidth();
                child.layout(left, 0, right, height);
            } else {
                int left = used;
                int right = left + child.getMeasuredWidth();
                child.layout(left, 0, right, height);
            }
            used += child.getMeasuredWidth();
        }
    }

    public void setItemHorizontalTranslationEnabled(boolean itemHorizontalTranslationEnabled) {
        this.itemHorizontalTranslationEnabled = itemHorizontalTranslationEnabled;
    }

    public BottomNavigationBar(Context context) {
        super(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        setLayoutParams(layoutParams);

        Resources res = getResources();
        itemMaxWidth = res.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_max_width);
        itemMinWidth = res.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_min_width);
        activeItemMaxWidth =
                res.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_max_width);
        activeItemMinWidth =
                res.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_min_width);
        // Five slots; onMeasure writes one entry per child index.
        childWidths = new int[5];
    }
}
