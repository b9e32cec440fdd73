package p8;

import kotlin.jvm.functions.Function0;

/** Kotlin's Function0 under the name the providers implement. */
public interface a_2<R> extends Function0<R> {
}
