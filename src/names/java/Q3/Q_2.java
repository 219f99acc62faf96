package Q3;

import names.Maps;

/** Holds kotlin-reflect's SourceElement.NO_SOURCE (d), a field that R8 moved here. */
public final class Q_2 {
    private Q_2() {}

    @Maps(value = "NO_SOURCE", owner = "kotlin.reflect.jvm.internal.impl.descriptors.SourceElement")
    public static S_2 d;
}
