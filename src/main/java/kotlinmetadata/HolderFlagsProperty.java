/*
 * Exposes FlagsHolder's int flags field as a mutable property reference, reading and writing it by
 * casting the receiver.
 */
package kotlinmetadata;

import kotlin.jvm.internal.MutablePropertyReference1Impl;


public final class HolderFlagsProperty extends MutablePropertyReference1Impl {
    /**
     * Shared instance pairing the holder class and property name with its getter signature.
     */
    public static final HolderFlagsProperty INSTANCE = new HolderFlagsProperty(FlagsHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);

    public HolderFlagsProperty(Class ownerClass, String name, String signature, int referenceFlags) {
        super(ownerClass, name, signature, referenceFlags);
    }

    @Override
    public final Object get(Object receiver) {
        return ((FlagsHolder) receiver).flags;
    }

    /**
     * Any Number is accepted and narrowed with intValue, so a non-FlagsHolder receiver throws
     * ClassCastException.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((FlagsHolder) receiver).flags = ((Number) value).intValue();
    }
}
