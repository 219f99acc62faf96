package jvminternal;

import names.Maps;

/**
 * kotlin.jvm.internal.Reflection; factory is its library-private ReflectionFactory field (the code
 * calls factory.property1(ref); the public form is Reflection.property1(ref)).
 */
@Maps("kotlin.jvm.internal.Reflection")
public final class Reflection {
    private Reflection() {}

    @Maps(desc = "Lkotlin/jvm/internal/ReflectionFactory;")
    public static Object factory;

    @Maps(desc = "(Lkotlin/jvm/internal/PropertyReference1;)Lkotlin/reflect/KProperty1;")
    public static native reflection.KProperty property1(PropertyReference reference);
}
