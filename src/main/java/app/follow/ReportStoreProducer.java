/*
 * Looks up the ReportViewModel store by calling the owner producer and reading that owner's
 * ViewModelStore. A null store throws NullPointerException at the check instead of being returned.
 */
package app.follow;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ReportStoreProducer extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public final Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }

    public ReportStoreProducer(ReportOwnerProducer ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
