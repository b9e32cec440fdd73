package u8;

import kotlin.jvm.functions.Function1;

/**
 * Also a Function1 from T to V, so instances can be invoked directly.
 */
public interface e_2<T, V> extends f_2<V>, Function1<T, V> {
    void e();

}
