package N3;

import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

import names.Maps;

/** kotlin-reflect's kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns. */
@Maps("kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns")
public abstract class i {
    protected i(StorageManager storageManager) {}

    @Maps("createBuiltInsModule")
    protected native void c(boolean isFallback);

    @Maps("getPlatformDependentDeclarationFilter")
    protected native PlatformDependentDeclarationFilter p();

    @Maps("getAnyType")
    public native J4.A_2 e();
}
