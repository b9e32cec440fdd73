/*
 * Joins KProperty with Function1 and adds one abstract no-argument method of its own.
 */
package u8;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * Also a Function1 from T to V, so instances can be invoked directly.
 */
public interface KProperty1<T, V> extends KProperty<V>, Function1<T, V> {
    void e();

}
