package kotlinmetadata;

import B3.m_2;

public final class KmPropertyFlagsProperty extends m_2 {
    public static final KmPropertyFlagsProperty INSTANCE = new KmPropertyFlagsProperty(Case11State.class, "flags", "getFlags$kotlin_metadata()I", 0);

    public KmPropertyFlagsProperty(Class ownerClass, String name, String signature, int referenceFlags) {
        super(ownerClass, name, signature, referenceFlags);
    }

    @Override
    public final Object get(Object receiver) {
        return ((Case11State) receiver).getFlags();
    }

    @Override
    public final void h(Object receiver, Object value) {
        ((Case11State) receiver).setFlags(((Number) value).intValue());
    }
}
