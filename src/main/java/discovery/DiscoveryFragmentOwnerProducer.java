/*
 * Supplies the given fragment as the owner whose ViewModelStore holds DiscoveryFragment's list
 * view model; invoke returns the same fragment every time.
 */
package discovery;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DiscoveryFragmentOwnerProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public DiscoveryFragmentOwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlinfunctions.Function0
    public final Object invoke() {
        return this.fragment;
    }
}
