package p8;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 under the name the adapter callbacks implement. */
public interface l_2<P1, R> extends Function1<P1, R> {
}
