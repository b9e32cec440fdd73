/*
 * Builds a message by replacing each %s in a template with the next argument, and does not fail on
 * arguments whose toString throws. The arguments are first turned into strings in place, so the
 * caller's array ends up holding strings.
 */
package app.util;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class FormatUtil {

    /**
     * A null args array, unlike a null template, throws NullPointerException at args.length.
     */
    public static String lenientFormat(
            @NullableDecl String template, @NullableDecl Object... args) {
        // A null template becomes the text "null".
        template = String.valueOf(template);
        // turn every argument into a string, tolerating failing toString() calls
        for (int argIndex = 0; argIndex < args.length; argIndex++) {
            Object arg = args[argIndex];
            try {
                arg = String.valueOf(arg);
            } catch (Exception e) {
                // The identity hash is used because it calls none of the object's own methods,
                // which have just thrown.
                String objectToString = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                Logger.getLogger("com.google.common.base.Strings")
                        .log(Level.WARNING, "Exception during lenientFormat for " + objectToString, e);
                arg = "<" + objectToString + " threw " + e.getClass().getName() + ">";
            }
            args[argIndex] = arg;
        }

        // start substituting the arguments into the '%s' placeholders
        StringBuilder builder = new StringBuilder(template.length() + (16 * args.length));
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            // Placeholders are filled from left to right; for "%s + %s" with the single argument 1
            // the loop stops after one fill and the result is "1 + %s".
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i++]);
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());

        // if we run out of placeholders, append the extra args in square braces
        if (i < args.length) {
            // Extra arguments are listed in brackets, so "x=%s" with 1 and 2 gives "x=1 [2]".
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }

        return builder.toString();
    }
}
