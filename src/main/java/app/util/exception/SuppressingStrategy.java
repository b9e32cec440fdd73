/*
 * Adds a suppressed exception to its cause for Kotlin's runtime. It chooses between
 * Throwable.addSuppressed and the superclass fallback by the Android SDK level, which is read once
 * into SdkVersion.sdkInt.
 */
package app.util.exception;
import kotlin.internal.PlatformImplementations;
import kotlin.jvm.internal.Intrinsics;



public class SuppressingStrategy extends PlatformImplementations {

    public static final class SdkVersion {
        public static final Integer sdkInt;

        static {
            Object sdkIntValue;
            try {
                // The level is read through reflection, so loading still succeeds off Android. Any
                // failure, a non-Integer value, or a value of 0 or less leaves sdkInt null.
                Class<?> buildClass = Class.forName("android.os.Build$VERSION");

                sdkIntValue = buildClass.getField("SDK_INT").get(null);
            } catch (Throwable ignored) {
                sdkIntValue = null;
            }

            Integer result;

            if (sdkIntValue instanceof Integer) {
                result = (sdkIntValue != null && ((Integer) sdkIntValue).intValue() > 0) ? (Integer) sdkIntValue : null;

            } else {
                result = null;
            }
            sdkInt = result;
        }
    }

    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // addSuppressed is used unless running on an Android SDK below 19
        boolean useAddSuppressed;
        Integer num = SdkVersion.sdkInt;

        // A null level still uses addSuppressed. For example, SDK_INT 18 goes to the superclass,
        // while 19 or higher calls it directly.
        useAddSuppressed = num != null && num.intValue() < 19 ? false : true;
        if (useAddSuppressed) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }
}
