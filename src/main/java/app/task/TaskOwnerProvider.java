/*
 * Wraps one fragment in a no-argument function whose invoke returns that same fragment each time.
 * TaskStoreProvider calls it later to reach the fragment's ViewModelStore.
 */
package app.task;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Returns the fragment it was built with. That fragment serves as the ViewModel store owner for
 * TaskViewModel.
 */
public final class TaskOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment;
    }

    public TaskOwnerProvider(Fragment fragment) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }
}
