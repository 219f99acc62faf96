package reflection;

import names.Maps;

/**
 * kotlin-reflect's kotlin.reflect.jvm.internal.impl.km.KmClass (the shaded kotlin-metadata). KmClassFlagsProperty
 * copies a kotlin-reflect Attributes$…$2 property reference to its flags, and every such class with
 * the suffix 2 in the served kotlin-reflect (kind, modality, visibility) is on KmClass. Its flags
 * field is private in the library: the code reads and writes it through the internal (public in
 * bytecode) accessors that the library's own reference calls.
 */
@Maps("kotlin.reflect.jvm.internal.impl.km.KmClass")
public final class KmClass {
    private KmClass() {}

    @Maps("getFlags$kotlin_metadata")
    public native int getFlags();

    @Maps("setFlags$kotlin_metadata")
    public native void setFlags(int flags);
}
