/*
 * Scroll helpers for a pull-to-refresh layout. They provide a viscous-fluid interpolator, checks
 * that walk down the view tree from a touch point to decide whether refresh or load-more may
 * start, a rough scrollable-view test, dp-to-px conversion and unconstrained height measurement.
 * canRefresh and canLoadMore recurse through isTouchPointInView, shifting the caller's PointF into
 * each child's coordinates and restoring it afterwards.
 */
package app.scroll;

import android.content.res.Resources;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import com.sylavex.shotVideoProject.R;

import i0.b0_2;
import i0.i0_2;
import i0.x;

public final class ScrollHelper implements Interpolator {
    /**
     * Density is read once from the system display metrics. dpToPx rounds with it: for example,
     * 10dp at density 2.75 gives 27.5 + 0.5, truncated to 28.
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;
    public static final float normalizer;
    public static final float startOffset;

    static {
        // viscousFluid(1) is about 0.99943, so normalizer is about 1.00057 and scales the curve to
        // end at 1. startOffset is then 1 minus that product, which is zero up to float rounding.
        normalizer = 1.0f / viscousFluid(1.0f);
        startOffset = 1.0f - viscousFluid(1.0f) * normalizer;
    }


    @Override
    public float getInterpolation(float t) {
        t = viscousFluid(t) * normalizer;
        // The offset is added only to positive outputs, so an input of 0 still maps to 0.
        if (t > 0) {
            t += startOffset;
        }
        return t;
    }

    /**
     * 是否可以加载更多，会沿触摸点向下查找子View
     * @param targetView 目标View
     * @param point 触摸点，可为null
     * @param noNested 为true时不要求内容可以向上滚动
     * @return
     */
    public static boolean canLoadMore(View targetView, PointF point, boolean noNested) {
        // A visible view that can still scroll down takes the gesture, so load-more is refused.
        if (targetView.canScrollVertically(1) && targetView.getVisibility()==View.VISIBLE) {
            return false;
        }
        if (targetView instanceof ViewGroup&&point!=null) {
            // isSuper marks the listed scrollable types, unless the view is a z5.a_2; the children
            // of such views are not searched.
            boolean isSuper = !(targetView instanceof z5.a_2)
                    && (targetView instanceof AbsListView
                    ||targetView instanceof ScrollView
                    ||targetView instanceof i0_2
                    ||targetView instanceof WebView
                    ||targetView instanceof x);
            if (!isSuper) {
                //如果发现上面有支持滚动的话，就代表自己也是可以滚动的。所以不需要再递归查找了
                ViewGroup viewGroup = (ViewGroup) targetView;
                int childCount = viewGroup.getChildCount();
                PointF tempPoint = new PointF();
                while (childCount > 0) {
                    // Children are checked from last to first, so the topmost child under the
                    // point is found. Only that one child is searched.
                    View child = viewGroup.getChildAt(--childCount);
                    if (isTouchPointInView(viewGroup, child, point.x, point.y, tempPoint)) {
                        Object tag = child.getTag(R.id.srl_tag);
                        // A child tagged fixed or fixed-top under the touch point blocks
                        // load-more.
                        if ("fixed".equals(tag) || "fixed-top".equals(tag)) {
                            return false;
                        }
                        // The point is moved into the child's coordinates for the recursive call
                        // and moved back afterwards, so the caller's PointF ends unchanged.
                        point.offset(tempPoint.x, tempPoint.y);
                        boolean result = canLoadMore(child, point, noNested);
                        point.offset(-tempPoint.x, -tempPoint.y);
                        return result;
                    }
                }
            }
        }
        // With noNested, load-more is allowed here. Otherwise the view must be able to scroll up,
        // meaning its content is already scrolled away from the top.
        if (noNested || targetView.canScrollVertically(-1)) {
            return true;
        }
        return false;
    }
    /**
     * 是否是可以滚动的内容View
     * 这个只是一个初略判断
     */
    public static boolean isScrollableView(View contentView) {
        // A z5.a_2 is reported as not scrollable even if it also matches a listed type.
        if (contentView instanceof z5.a_2) {
            return false;
        }
        return contentView instanceof AbsListView
                || contentView instanceof ScrollView
                || contentView instanceof i0_2
                || contentView instanceof WebView
                || contentView instanceof x
                || contentView instanceof g1.b_2
                || contentView instanceof b0_2;
    }

    /**
     * 是否可以刷新，会沿触摸点向下查找子View
     */
    public static boolean canRefresh(View targetView, PointF point) {
        // A visible view that can still scroll up takes the pull, so refresh is refused.
        if (targetView.canScrollVertically(-1) && targetView.getVisibility()==View.VISIBLE) {
            return false;
        }

        if (targetView instanceof ViewGroup && point!=null) {
            ViewGroup viewGroup = (ViewGroup) targetView;
            int childCount = viewGroup.getChildCount();
            PointF tempPoint = new PointF();
            while (childCount > 0) {
                View child = viewGroup.getChildAt(--childCount);
                if (isTouchPointInView(viewGroup, child, point.x, point.y, tempPoint)) {
                    Object tag = child.getTag(R.id.srl_tag);
                    // Only fixed and fixed-bottom tags block refresh here; fixed-top does not.
                    if ("fixed".equals(tag) || "fixed-bottom".equals(tag)) {
                        return false;
                    }
                    point.offset(tempPoint.x, tempPoint.y);
                    boolean result = ScrollHelper.canRefresh(child, point);
                    point.offset(-tempPoint.x, -tempPoint.y);
                    return result;
                }
            }
        }
        // Reached when no child lies under the point, or when the point is null, so refresh is
        // allowed.
        return true;
    }

    public static int dpToPx(float p) {
        return (int) (p * density + 0.5f);
    }
    public static float viscousFluid(float x) {
        // The input is scaled by 8. Below 1 the curve is x - (1 - e^-x); from 1 on it rises from
        // 1/e toward 1 as 1 - e^(1-x).
        x *= 8.0f;
        if (x < 1) {
            return x - (1.0f - (float) Math.exp(-x));
        } else {
            float start = 0.36787945f;
            return start + (1.0f - start) * (1.0f - (float) Math.exp(1.0f - x));
        }
    }



    public static int measureHeight(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // A view without layout params is measured as match-parent wide and wrap-content tall; the
        // new params are not attached to the view.
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // With a zero parent spec, a fixed lp.width gives an exact width, while match or wrap give
        // an unspecified one.
        int wSpec = ViewGroup.getChildMeasureSpec(0,
                0, lp.width);
        int hSpec;
        // Only a positive height is exact. Zero, MATCH_PARENT and WRAP_CONTENT are all measured
        // unconstrained.
        if (lp.height > 0) {
            hSpec = View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY);
        } else {
            hSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        view.measure(wSpec, hSpec);
        return view.getMeasuredHeight();
    }


    public static boolean isTouchPointInView(View viewGroup, View view, float x, float y, PointF retPoint) {
        // Invisible and gone children never count as hit.
        if (view.getVisibility() == View.VISIBLE) {
            float[] temp = { x, y };
            // The point moves into the child's frame by adding the parent's scroll and subtracting
            // the child's left and top. For example, x 120 with scrollX 0 and left 100 gives 20.
            temp[0] += viewGroup.getScrollX() - view.getLeft();
            temp[1] += viewGroup.getScrollY() - view.getTop();
            boolean isInView = temp[0] >= 0 && temp[1] >= 0 && temp[0] < view.getWidth() && temp[1] < view.getHeight();
            if (isInView) {
                // retPoint receives the shift from parent to child coordinates (-100 in that
                // example), which the callers add to their point.
                retPoint.set(temp[0] - x, temp[1] - y);
            }
            return isInView;
        }
        return false;
    }

}
