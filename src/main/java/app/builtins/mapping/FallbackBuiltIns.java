/*
 * Provides one shared KotlinBuiltIns instance, built and configured in the static initializer over
 * its own LockBasedStorageManager. It reports the All declaration filter for platform-dependent
 * declarations.
 */
package app.builtins.mapping;

import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

import reflection.KotlinBuiltIns;

public final class FallbackBuiltIns extends KotlinBuiltIns {
    public static final FallbackBuiltIns INSTANCE;

    static {
        // createBuiltInsModule(true) runs before INSTANCE is assigned. Class initialization is
        // serialized, so readers never see the instance unconfigured.
        FallbackBuiltIns instance = new FallbackBuiltIns(new LockBasedStorageManager("FallbackBuiltIns"));
        instance.createBuiltInsModule(true);
        INSTANCE = instance;
    }

    @Override
    public final PlatformDependentDeclarationFilter getPlatformDependentDeclarationFilter() {
        // Returns the All filter, so no platform-dependent declaration is filtered out of these
        // built-ins.
        return PlatformDependentDeclarationFilter.All.INSTANCE;
    }

    public FallbackBuiltIns(LockBasedStorageManager storageManager) {
        super(storageManager);
    }
}
