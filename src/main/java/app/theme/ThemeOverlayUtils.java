/*
 * Returns the context a view should use for its materialThemeOverlay. With no overlay ID, or with
 * a context that is already a c_2 whose a equals that ID, the context comes back unchanged.
 * Otherwise it is wrapped in a c_2, and the first non-zero ID read from fallbackThemeAttrs is
 * applied on top with force.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.luck.picture.lib.R;

import i.c_2;

public final class ThemeOverlayUtils {
    public static final int[] fallbackThemeAttrs = {16842752, R.attr.theme};
    public static final int[] themeOverlayAttrs = {com.sylavex.shotVideoProject.R.attr.materialThemeOverlay};

    public static Context wrapWithThemeOverlay(Context context, AttributeSet attributeSet, int i, int i2) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, themeOverlayAttrs, i, i2);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        boolean z = (context instanceof c_2) && ((c_2) context).a == resourceId;
        if (resourceId == 0 || z) {
            return context;
        }
        c_2 contextThemeWrapper = new c_2(context, resourceId);
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(attributeSet, fallbackThemeAttrs);
        int resourceId2 = obtainStyledAttributes2.getResourceId(0, 0);
        int resourceId3 = obtainStyledAttributes2.getResourceId(1, 0);
        obtainStyledAttributes2.recycle();
        // Index 0 wins over index 1. For example, IDs 0 and Y give Y, X and Y give X, and 0 and 0
        // apply nothing.
        int i3 = resourceId2 != 0 ? resourceId2 : resourceId3;
        if (i3 != 0) {
            contextThemeWrapper.getTheme().applyStyle(i3, true);
        }
        return contextThemeWrapper;
    }
}
