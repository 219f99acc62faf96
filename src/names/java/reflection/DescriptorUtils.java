/*
 * Gives static access to getBuiltIns, typed here on ClassDescriptor while its descriptor string
 * keeps the library's DeclarationDescriptor parameter, so getAnyType can be reached from a class.
 */
package reflection;

import names.Maps;

/** kotlin-reflect's DescriptorUtilsKt.getBuiltIns. */
public final class DescriptorUtils {
    private DescriptorUtils() {}

    @Maps(owner = "kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt", desc = "(Lkotlin/reflect/jvm/internal/impl/descriptors/DeclarationDescriptor;)Lkotlin/reflect/jvm/internal/impl/builtins/KotlinBuiltIns;")
    public static native KotlinBuiltIns getBuiltIns(ClassDescriptor descriptor);
}
