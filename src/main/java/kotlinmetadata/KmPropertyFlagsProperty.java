/*
 * Exposes a KmProperty's flags as a mutable property reference, in the same way as the KmClass
 * one: get boxes getFlags, and set narrows any Number with intValue.
 */
package kotlinmetadata;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import reflection.KmProperty;


public final class KmPropertyFlagsProperty extends MutablePropertyReference1Impl {
    public static final KmPropertyFlagsProperty INSTANCE = new KmPropertyFlagsProperty(KmProperty.class, "flags", "getFlags$kotlin_metadata()I", 0);

    public KmPropertyFlagsProperty(Class ownerClass, String name, String signature, int referenceFlags) {
        super(ownerClass, name, signature, referenceFlags);
    }

    @Override
    public final Object get(Object receiver) {
        return ((KmProperty) receiver).getFlags();
    }

    /**
     * A value that is not a Number fails with ClassCastException before setFlags runs.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((KmProperty) receiver).setFlags(((Number) value).intValue());
    }
}
