package S3;

import names.Maps;

/** kotlin-reflect's PlatformDependentDeclarationFilter.All (c = INSTANCE). */
@Maps("kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter$All")
public final class a_2 implements d_2 {
    private a_2() {}

    @Maps("INSTANCE")
    public static a_2 c;
}
