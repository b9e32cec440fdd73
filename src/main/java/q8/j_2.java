package q8;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda base under the name the providers extend. */
public abstract class j_2<R> extends Lambda<R> {
    public j_2(int arity) {
        super(arity);
    }
}
