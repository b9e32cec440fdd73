/*
 * Gives the Pager a new FollowPagingSource on every call, as Paging needs a fresh source after
 * each invalidation. The single INSTANCE is shared.
 */
package app.follow2;

import kotlin.jvm.functions.Function0;
import paging.FollowPagingSource;
import kotlin.jvm.internal.Lambda;

public final class PagingSourceFactory extends Lambda implements Function0 {
    public PagingSourceFactory() {
        super(0);
    }

    public static final PagingSourceFactory INSTANCE = new PagingSourceFactory();

    @Override
    public final Object invoke() {
        return new FollowPagingSource();
    }
}
