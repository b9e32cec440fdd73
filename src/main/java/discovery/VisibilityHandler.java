/*
 * Observer callback that mirrors a loading flag onto the fragment's loading dialog, showing it for
 * true and dismissing it for false. A null value fails the non-null check, so the observed
 * LiveData must not emit null.
 */
package discovery;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VisibilityHandler extends Lambda implements Function1 {
    public final DiscoveryFragment fragment;

    @Override // kotlinfunctions.Function1
    public final Object invoke(Object obj) {
        Boolean isShow = (Boolean) obj;
        Intrinsics.checkNotNullExpressionValue(isShow, "isShow");
        if (isShow.booleanValue()) {
            this.fragment.getLoadingDialog().show();
        } else {
            this.fragment.getLoadingDialog().dismiss();
        }
        return Unit.INSTANCE;
    }

    public VisibilityHandler(DiscoveryFragment discoveryFragment) {
        super(1);
        this.fragment = discoveryFragment;
    }
}
