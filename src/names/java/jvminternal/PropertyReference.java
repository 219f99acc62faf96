package jvminternal;

import names.Maps;

/** kotlin.jvm.internal.PropertyReference1Impl. */
@Maps("kotlin.jvm.internal.PropertyReference1Impl")
public class PropertyReference {
    public PropertyReference(Class owner, String name, String signature, int flags) {}
}
