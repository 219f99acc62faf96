/*
 * Declares the kotlin-reflect built-ins base: a subclass passes a storage manager, can build the
 * built-ins module and read the platform-dependent declaration filter, and callers get the Any
 * type.
 */
package reflection;

import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

import names.Maps;

/** kotlin-reflect's kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns. */
@Maps("kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns")
public abstract class KotlinBuiltIns {
    protected KotlinBuiltIns(StorageManager storageManager) {}

    @Maps
    protected native void createBuiltInsModule(boolean isFallback);

    @Maps
    protected native PlatformDependentDeclarationFilter getPlatformDependentDeclarationFilter();

    /**
     * A SimpleType, so it fits where a KotlinType is expected, such as initialize's return type.
     */
    @Maps
    public native SimpleType getAnyType();
}
