/*
 * Declares kotlin-reflect's member-scope base for given functions: a subclass passes a storage
 * manager and owning class, supplies its functions from computeDeclaredFunctions, and reads the
 * owner back through getContainingClass.
 */
package reflection;

import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

import names.Maps;

/** kotlin-reflect's kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope. */
@Maps("kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope")
public abstract class GivenFunctionsMemberScope {
    public GivenFunctionsMemberScope(StorageManager storageManager, ClassDescriptor containingClass) {}

    @Maps
    protected final native ClassDescriptor getContainingClass();

    @Maps
    protected abstract java.util.List computeDeclaredFunctions();
}
