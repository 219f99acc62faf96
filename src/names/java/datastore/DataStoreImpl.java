/*
 * Declares DataStoreImpl with the library's JVM signatures so that Java code can build it as a
 * DataStore of Preferences. Its members are native or empty, and each is bound through its
 * mapping.
 */
package datastore;

import androidx.datastore.core.handlers.NoOpCorruptionHandler;

import kotlinx.coroutines.CoroutineScope;

import names.Maps;

/** androidx.datastore.core.DataStoreImpl. */
@Maps("androidx.datastore.core.DataStoreImpl")
public final class DataStoreImpl implements DataStore {
    /**
     * The descriptor names the library's Storage and CorruptionHandler types, and it selects the
     * constructor that is bound.
     */
    @Maps(desc = "(Landroidx/datastore/core/Storage;Ljava/util/List;Landroidx/datastore/core/CorruptionHandler;Lkotlinx/coroutines/CoroutineScope;)V")
    public DataStoreImpl(filestorage.FileStorage storage, java.util.List initTasks,
                         NoOpCorruptionHandler corruptionHandler, CoroutineScope scope) {}

    public native kotlinx.coroutines.flow.Flow getData();

    /**
     * Suspending at the JVM level, so c is the caller's continuation and transform is the
     * two-argument lambda.
     */
    public native Object updateData(kotlin.jvm.functions.Function2 transform, kotlin.coroutines.Continuation c);
}
