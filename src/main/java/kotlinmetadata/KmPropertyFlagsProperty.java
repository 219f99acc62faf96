package kotlinmetadata;

import kotlin.jvm.internal.MutablePropertyReference1Impl;


public final class KmPropertyFlagsProperty extends MutablePropertyReference1Impl {
    public static final KmPropertyFlagsProperty INSTANCE = new KmPropertyFlagsProperty(Case11State.class, "flags", "getFlags$kotlin_metadata()I", 0);

    public KmPropertyFlagsProperty(Class ownerClass, String name, String signature, int referenceFlags) {
        super(ownerClass, name, signature, referenceFlags);
    }

    @Override
    public final Object get(Object receiver) {
        return ((Case11State) receiver).getFlags();
    }

    @Override
    public final void set(Object receiver, Object value) {
        ((Case11State) receiver).setFlags(((Number) value).intValue());
    }
}
