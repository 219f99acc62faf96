package C4;

import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

import names.Maps;

/** kotlin-reflect's kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope. */
@Maps("kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope")
public abstract class i {
    public i(StorageManager storageManager, T3.b_2 containingClass) {}

    @Maps
    protected final native T3.b_2 getContainingClass();

    @Maps("computeDeclaredFunctions")
    protected abstract java.util.List h();
}
