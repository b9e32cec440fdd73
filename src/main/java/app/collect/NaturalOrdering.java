package app.collect;

import com.google.common.collect.Ordering;

import java.io.Serializable;

public final class NaturalOrdering extends Ordering<Comparable> implements Serializable {
    public static final NaturalOrdering NATURAL = new NaturalOrdering();

    @Override
    public final Ordering reverse() {
        return ReverseNaturalOrdering.INSTANCE;
    }

    @Override
    public final int compare(Comparable comparable, Comparable comparable2) {
        // null check on the first argument
        comparable.getClass();
        // A null first argument throws. Smaller values sort first.
        return comparable == comparable2 ? 0 : comparable.compareTo(comparable2);
    }

    @Override
    public final String toString() {
        return "Ordering.natural()";
    }
}
