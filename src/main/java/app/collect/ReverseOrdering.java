/*
 * Wraps an ordering and reverses it by swapping the arguments passed to compare; reversing it
 * again returns the wrapped ordering itself rather than a second wrapper.
 */
package app.collect;

import com.google.common.collect.Ordering;

import java.io.Serializable;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ReverseOrdering<T> extends Ordering<T> implements Serializable {
    public final Ordering<? super T> forward;

    public ReverseOrdering(Ordering<? super T> ordering) {
        // null check
        ordering.getClass();
        this.forward = ordering;
    }

    @Override
    public final int compare(T t, T t2) {
        // The arguments are swapped: if forward puts a before b, this ordering puts b before a.
        return this.forward.compare(t2, t);
    }

    @Override
    public final <S extends T> Ordering<S> reverse() {
        return (Ordering<S>) this.forward;
    }

    @Override
    public final boolean equals(@NullableDecl Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReverseOrdering) {
            return this.forward.equals(((ReverseOrdering) obj).forward);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Negating the wrapped hash keeps hashCode consistent with equals, which compares only the
        // wrapped orderings.
        return -this.forward.hashCode();
    }

    @Override
    public final String toString() {
        return this.forward + ".reverse()";
    }
}
