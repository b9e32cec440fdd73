package v0;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base for the request exceptions of this package; both values of {@code kind} behave the same.
 */
public abstract class h_2 extends Violation {
    /**
     * Subclasses pass 0 for retain-instance and 1 for target requests; the value is neither stored
     * nor passed on.
     */
    public h_2(int kind, Fragment fragment, String message) {
        super(fragment, message);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }
}
