package jvminternal;

import names.Maps;

/** kotlin.jvm.internal.Reflection. */
@Maps("kotlin.jvm.internal.Reflection")
public final class Reflection {
    private Reflection() {}

    @Maps(desc = "(Lkotlin/jvm/internal/PropertyReference1;)Lkotlin/reflect/KProperty1;")
    public static native reflection.KProperty property1(PropertyReference reference);
}
