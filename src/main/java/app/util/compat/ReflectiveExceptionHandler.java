/*
 * A coroutine exception handler that acts only when SDK_INT is 26 or 27. It looks up Thread's
 * static getUncaughtExceptionPreHandler once by reflection, caches the Method or null, calls it,
 * and hands the exception and the current thread to the handler it returns. On any other API
 * level, or when no usable handler comes back, the exception is dropped here.
 */
package app.util.compat;

import android.os.Build.VERSION;

import java.lang.Thread.UncaughtExceptionHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ReflectiveExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Holds this object until the pre-handler getter has been looked up, then the Method or null
    private volatile Object _preHandler = this;

    // Forwards the exception to Thread's uncaught exception pre-handler on API 26 and 27
    @Override
    public void handleException(CoroutineContext context, Throwable th) {
        Method method;
        // For example, SDK_INT 28 fails the second test, and the method returns without
        // forwarding.
        if (VERSION.SDK_INT >= 26 && 28 > VERSION.SDK_INT) {
            Object cached = this._preHandler;
            Object handlerOrNull = null;
            if (cached != this) {
                method = (Method) cached;
            } else {
                try {
                    // Any failure, such as a missing method or a SecurityException, is caught
                    // below and cached as null, so the lookup is never retried.
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    int modifiers = method.getModifiers();
                    boolean isPublic = Modifier.isPublic(modifiers);
                    boolean isPublicStatic = isPublic && Modifier.isStatic(modifiers);
                    // Only a public static method can be invoked with the null receiver used
                    // below.
                    if (!isPublicStatic) {
                        method = null;
                    }
                } catch (Throwable unused) {
                    method = null;
                }
                // After this write, cached differs from this on every later call, so the cached
                // Method or null is reused.
                this._preHandler = method;
            }
            Object preHandler;
            try {
                preHandler = method != null ? method.invoke(null, new Object[0]) : null;
            } catch (IllegalAccessException | InvocationTargetException e) {
                // handleException declares no checked exception: a failed call goes on unchecked.
                throw new RuntimeException(e);
            }
            // A null return, or a value that is not an UncaughtExceptionHandler, leaves
            // handlerOrNull null, and nothing is forwarded.
            if (preHandler instanceof UncaughtExceptionHandler) {
                handlerOrNull = preHandler;
            }
            UncaughtExceptionHandler uncaughtExceptionHandler = (UncaughtExceptionHandler) handlerOrNull;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
            }
        }
    }

    public ReflectiveExceptionHandler() {
        // Registering under CoroutineExceptionHandler.Key is what lets a coroutine context find
        // this element as its exception handler.
        super(CoroutineExceptionHandler.Key);
    }
}
