package Q3;

import names.Maps;

/** kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.Modality (an enum). */
@Maps("kotlin.reflect.jvm.internal.impl.descriptors.Modality")
public final class z_2 {
    private z_2(String name, int ordinal) {}

    @Maps
    public static z_2 OPEN;
}
