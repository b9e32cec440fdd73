/*
 * Adds values from the given insets to the fields of relativePadding, passes those fields to
 * ViewCompat.e_2.k and returns the insets unchanged.
 */
package navigation;

import android.view.View;

import i0.ViewCompat;
import i0.WindowInsetsCompat;

import t4.o_2;

public final class InsetsListener implements o_2.b_2 {
    @Override
    public final WindowInsetsCompat a(View view, WindowInsetsCompat insets, o_2.c_2 relativePadding) {

        relativePadding.d += insets.a();
        boolean isRtl = ViewCompat.e_2.d(view)
                == View.LAYOUT_DIRECTION_RTL;
        int paddingStart = insets.b();
        int paddingEnd = insets.c();
        // Example: with b() 10 and c() 20 on a right-to-left view, a gains 20 and c gains 10;
        // otherwise a gains 10 and c gains 20.
        relativePadding.a += isRtl ? paddingEnd : paddingStart;
        relativePadding.c += isRtl ? paddingStart : paddingEnd;
        ViewCompat.e_2.k(view, relativePadding.a, relativePadding.b,
                relativePadding.c, relativePadding.d);
        return insets;
    }
}
