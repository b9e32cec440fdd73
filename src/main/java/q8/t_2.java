package q8;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin's Reflection under the short name the code calls. */
public final class t_2 {
    private t_2() {
    }

    /** getOrCreateKotlinClass: the KClass of a Java class. */
    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
