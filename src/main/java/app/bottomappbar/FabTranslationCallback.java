/*
 * When a is called with a FloatingActionButton, this sets the button's translationX to the value
 * the bar's u returns for the stored offset. It then passes k a further FloatingActionButton.a_2
 * and true.
 */
package app.bottomappbar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabTranslationCallback extends FloatingActionButton.a_2 {
    public final BottomAppBar bottomAppBar;
    /**
     * Passed unchanged to the bar's u each time a runs.
     */
    public final int offset;

    @Override
    public final void a(FloatingActionButton floatingActionButton) {
        floatingActionButton.setTranslationX(this.bottomAppBar.u(this.offset));
        floatingActionButton.k(new FloatingActionButton.a_2() {
            @Override
            public final void b() {
                BottomAppBar bar = FabTranslationCallback.this.bottomAppBar;
                int constant = BottomAppBar.i0_3;
            }
        }, true);
    }

    public FabTranslationCallback(BottomAppBar bottomAppBar, int i) {
        this.bottomAppBar = bottomAppBar;
        this.offset = i;
    }
}
