package q8;

/**
 * Kotlin's function reference base under the name the follow feed's handlers extend: bound to a
 * receiver, with the referenced member's owner, name and signature (no flags).
 */
public abstract class FunctionReference extends kotlin.jvm.internal.FunctionReference {
    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
    }
}
