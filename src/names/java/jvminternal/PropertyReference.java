package jvminternal;

import names.Maps;

/** kotlin.jvm.internal.PropertyReference1Impl (the dataStore delegate's property reference). */
@Maps("kotlin.jvm.internal.PropertyReference1Impl")
public class PropertyReference {
    @Maps
    public PropertyReference(Class owner, String name, String signature, int flags) {}
}
