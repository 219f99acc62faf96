/*
 * Exposes the int flags field of Case9State as a Kotlin mutable property reference taking one
 * receiver, read and written through the shared INSTANCE.
 */
package kotlinmetadata;

import kotlin.jvm.internal.MutablePropertyReference1Impl;


public final class Case9FlagsProperty extends MutablePropertyReference1Impl {
    public static final Case9FlagsProperty INSTANCE = new Case9FlagsProperty(Case9State.class, "flags", "getFlags$kotlin_metadata()I", 0);

    public Case9FlagsProperty(Class ownerClass, String name, String signature, int referenceFlags) {
        super(ownerClass, name, signature, referenceFlags);
    }

    @Override
    public final Object get(Object receiver) {
        // The int is returned boxed as an Integer; a receiver that is not a Case9State throws
        // ClassCastException.
        return ((Case9State) receiver).flags;
    }

    /**
     * Any Number is narrowed by intValue, so 3.9 stores 3; a null or non-Number value throws.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((Case9State) receiver).flags = ((Number) value).intValue();
    }
}
