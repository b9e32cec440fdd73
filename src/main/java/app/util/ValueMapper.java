/*
 * Maps an F to a T; the input and the result may be null, and the result may be ignored.
 */
package app.util;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public interface ValueMapper<F, T> {
    @NullableDecl
    @CanIgnoreReturnValue
    T apply(@NullableDecl F from);
}
