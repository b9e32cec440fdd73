/*
 * Null-safe equality: true for the same reference, including two nulls, otherwise the result of
 * a.equals(b).
 */
package app.util;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class EqualityUtil {
    public static boolean equal(@NullableDecl Object a, @NullableDecl Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
