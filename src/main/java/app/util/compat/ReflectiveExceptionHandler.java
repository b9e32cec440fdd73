package app.util.compat;

import android.os.Build.VERSION;

import java.lang.Thread.UncaughtExceptionHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Coroutine exception handler that only acts on API 26 and 27. There it forwards the exception to
 * Thread's uncaught exception pre-handler. On every other level it does nothing.
 */
public final class ReflectiveExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Holds this object until the pre-handler getter has been looked up, then the Method or null
    private volatile Object _preHandler = this;

    // Forwards the exception to Thread's uncaught exception pre-handler on API 26 and 27
    @Override
    public void handleException(CoroutineContext context, Throwable th) {
        Method method;
        // Covers API 26 inclusive to 28 exclusive.
        if (VERSION.SDK_INT >= 26 && 28 > VERSION.SDK_INT) {
            Object obj = this._preHandler;
            Object obj2 = null;
            // The lookup runs once. A failed lookup caches null, so later calls skip the
            // reflection.
            if (obj != this) {
                method = (Method) obj;
            } else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    int modifiers = method.getModifiers();
                    boolean isPublic = Modifier.isPublic(modifiers);
                    // The method is invoked with a null receiver, so only a public static method
                    // is accepted.
                    boolean z2 = isPublic && Modifier.isStatic(modifiers);
                    if (!z2) {
                        method = null;
                    }
                } catch (Throwable unused) {
                    method = null;
                }
                this._preHandler = method;
            }
            // A null or non-handler return is ignored, and the exception is dropped.
            Object obj3;
            try {
                obj3 = method != null ? method.invoke(null, new Object[0]) : null;
            } catch (IllegalAccessException | InvocationTargetException e) {
                // handleException declares no checked exception: a failed call goes on unchecked.
                throw new RuntimeException(e);
            }
            if (obj3 instanceof UncaughtExceptionHandler) {
                obj2 = obj3;
            }
            UncaughtExceptionHandler uncaughtExceptionHandler = (UncaughtExceptionHandler) obj2;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
            }
        }
    }

    public ReflectiveExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }
}
