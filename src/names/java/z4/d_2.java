package z4;

import names.Maps;

/** kotlin-reflect's descriptor helpers that R8 merged into one class (e = DescriptorUtilsKt.getBuiltIns). */
public final class d_2 {
    private d_2() {}

    @Maps(value = "getBuiltIns", owner = "kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt",
            desc = "(Lkotlin/reflect/jvm/internal/impl/descriptors/DeclarationDescriptor;)Lkotlin/reflect/jvm/internal/impl/builtins/KotlinBuiltIns;")
    public static native N3.i e(T3.b_2 descriptor);
}
