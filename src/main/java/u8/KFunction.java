package u8;

import kotlin.Function;
import kotlin.reflect.KCallable;

/**
 * Adds no members; it only joins KCallable and Function under one result type R.
 */
public interface KFunction<R> extends KCallable<R>, Function<R> {
}
