package s4;

import names.Maps;

/** kotlin-reflect's kotlin.reflect.jvm.internal.impl.name.Name (e = identifier). */
@Maps("kotlin.reflect.jvm.internal.impl.name.Name")
public final class e_2 {
    private e_2(String name, boolean special) {}

    @Maps("identifier")
    public static native e_2 e(String name);
}
