/*
 * Exposes a KmClass's flags as a mutable property reference. get boxes getFlags as an Integer, and
 * set stores the int value of any Number. INSTANCE is the shared reference, named flags, with the
 * getter's JVM signature and reference flags 0.
 */
package kotlinmetadata;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import reflection.KmClass;


public final class KmClassFlagsProperty extends MutablePropertyReference1Impl {
    public static final KmClassFlagsProperty INSTANCE = new KmClassFlagsProperty(KmClass.class, "flags", "getFlags$kotlin_metadata()I", 0);

    public KmClassFlagsProperty(Class ownerClass, String name, String signature, int referenceFlags) {
        super(ownerClass, name, signature, referenceFlags);
    }

    @Override
    public final Object get(Object receiver) {
        return ((KmClass) receiver).getFlags();
    }

    /**
     * A Long beyond int range wraps under intValue, for example 4294967297L stores 1.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((KmClass) receiver).setFlags(((Number) value).intValue());
    }
}
