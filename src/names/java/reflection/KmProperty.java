package reflection;

import names.Maps;

/**
 * kotlin-reflect's kotlin.reflect.jvm.internal.impl.km.KmProperty (the shaded kotlin-metadata).
 * KmPropertyFlagsProperty copies a kotlin-reflect Attributes$…$11 property reference to its flags; the
 * one such class in the served kotlin-reflect (Attributes$kind$11) is on KmProperty. Its flags
 * field is private in the library: the code reads and writes it through the internal (public in
 * bytecode) accessors that the library's own reference calls.
 */
@Maps("kotlin.reflect.jvm.internal.impl.km.KmProperty")
public final class KmProperty {
    private KmProperty(int flags, String name, int getterFlags, int setterFlags) {}

    @Maps("getFlags$kotlin_metadata")
    public native int getFlags();

    @Maps("setFlags$kotlin_metadata")
    public native void setFlags(int flags);
}
