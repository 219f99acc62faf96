package jvminternal;

/**
 * kotlin.jvm.internal.Reflection's private factory, reached by R8's inlined
 * Reflection.property1(reference). The library keeps the field private, so this calls the public
 * Reflection.property1; no mapping.
 */
public final class Reflection {
    public static final Reflection factory = new Reflection();

    private Reflection() {}

    public reflection.KProperty property1(PropertyReference reference) {
        return (reflection.KProperty) (Object) kotlin.jvm.internal.Reflection.property1(
                (kotlin.jvm.internal.PropertyReference1) (Object) reference);
    }
}
