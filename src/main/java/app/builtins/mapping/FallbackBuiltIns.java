package app.builtins.mapping;

import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter;

public final class FallbackBuiltIns extends N3.i {
    public static final FallbackBuiltIns INSTANCE;

    static {
        // c(true) runs before INSTANCE is assigned. Class initialization is serialized, so readers
        // never see the instance unconfigured.
        FallbackBuiltIns instance = new FallbackBuiltIns(new I4.l("FallbackBuiltIns"));
        instance.c(true);
        INSTANCE = instance;
    }

    @Override
    public final PlatformDependentDeclarationFilter p() {
        return PlatformDependentDeclarationFilter.All.INSTANCE;
    }

    public FallbackBuiltIns(I4.l storageManager) {
        super(storageManager);
    }
}
