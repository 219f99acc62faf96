package Q3;

import names.Maps;

/** Holds kotlin-reflect's DescriptorVisibilities.PROTECTED (c). */
public final class p_2 {
    private p_2() {}

    @Maps(value = "PROTECTED", owner = "kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities")
    public static kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility c;
}
