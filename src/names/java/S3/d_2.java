package S3;

import names.Maps;

/** kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter. */
@Maps("kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter")
public interface d_2 {}
