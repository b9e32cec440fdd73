/*
 * Returns the fragment given at construction each time it is invoked; DiscoveryFragment uses it as
 * the store owner for its like view model.
 */
package discovery;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DiscoveryFragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public DiscoveryFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlinfunctions.Function0
    public final Object invoke() {
        return this.fragment;
    }
}
