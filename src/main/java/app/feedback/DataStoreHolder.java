/*
 * Builds one preference store on its first request and returns that same instance afterwards.
 * getDataStore reads the owner's cached store without locking. Only when that store is null does
 * it take the owner's lock, check again, and build a file-backed store, with migrations supplied
 * by the owner's producer function and wrapped as an initializer. The static block must set
 * delegates and storage before any call. The store runs in a coroutine scope on the IO dispatcher
 * with a supervisor job.
 */
package app.feedback;

import android.content.Context;

import androidx.datastore.core.DataMigrationInitializer;
import androidx.datastore.core.handlers.NoOpCorruptionHandler;
import androidx.datastore.preferences.core.PreferencesFileSerializer;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

import callbacks.FileProducer;
import coroutines.Builders;
import datastore.DataStore;
import datastore.DataStoreImpl;
import datastore.PreferenceDataStore;
import filestorage.FileStorage;
import prefdelegate.DataStoreOwner;
import prefdelegate.Serializer;
import shared.Producer;

import lang.Checks;

/**
 * Owns the single lazily built preference store for the app, shared by every caller of
 * getDataStore.
 */
public abstract class DataStoreHolder {

    /**
     * Shared owner whose fields getDataStore reads and fills: the cached store, the lock that
     * guards building, the migrations producer and a coroutine scope.
     */
    public static final DataStoreOwner storage;
    /**
     * Reflective handle for the dataStore property; getDataStore only checks that it is not null.
     */
    public static final KProperty[] delegates;

    /**
     * thisRef must be non-null; only its application context is used, so any Context yields the
     * same shared store.
     */
    public static DataStore getDataStore(Context thisRef) {
        DataStoreOwner owner = DataStoreHolder.storage;
        KProperty property = DataStoreHolder.delegates[0];
        owner.getClass();
        Checks.checkNotNullParameter("thisRef", thisRef);
        Checks.checkNotNullParameter("property", property);

        // Fast path: once a store is cached, callers return it without taking the lock.
        PreferenceDataStore cached = owner.cachedStore;

        if (cached == null) {
            synchronized (owner.lock) {
                // Checked again under the lock so that two threads which both saw null build only
                // one store.
                if (owner.cachedStore == null) {
                    // Initialize the store lazily
                    Context appContext = thisRef.getApplicationContext();
                    Function1 produceMigrations = owner.migrationsProducer;
                    Checks.checkNotNullExpressionValue("applicationContext", appContext);
                    // The migrations are produced only on the call that builds the store, from the
                    // application context, and the result is cast to List without a type check.
                    List migrations = (List) produceMigrations.invoke(appContext);
                    // The coroutine scope held by the owner is later passed to the store as the
                    // scope it runs in.
                    CoroutineScope corruptionHandler = owner.corruptionHandler;

                    // Resolve file path using the holder object
                    FileProducer fileProducer = new FileProducer(appContext, 17, owner);
                    Checks.checkNotNullParameter("migrations", migrations);
                    Object storageDefault = FileStorage.Companion;
                    PreferencesFileSerializer fileSystem = PreferencesFileSerializer.INSTANCE;
                    Producer pathProducer = new Producer(18, fileProducer);
                    FileStorage fileStorage = new FileStorage(fileSystem, null, pathProducer, 2, null);
                    NoOpCorruptionHandler errorHandler = new NoOpCorruptionHandler();
                    // The migrations list becomes a single initializer, which the store receives
                    // as its only init task.
                    List initTasks = CollectionsKt.listOf(DataMigrationInitializer.Companion.getInitializer(migrations));
                    // Create the real DataStore instance
                    DataStoreImpl realStore = new DataStoreImpl(fileStorage, initTasks, errorHandler, corruptionHandler);

                    // Wrap and cache the instance
                    PreferenceDataStore newCached = new PreferenceDataStore(realStore);
                    // Assigned while the lock is held; every later call finds it at the fast path
                    // and returns it.
                    owner.cachedStore = new PreferenceDataStore(newCached);
                }
                PreferenceDataStore finalStore = owner.cachedStore;
                // Cannot fail at this point, because the branch above fills cachedStore whenever
                // it is null.
                Intrinsics.checkNotNull(finalStore);
                return finalStore;
            }
        }

        return cached;
    }

    static {
        // Property reference for dataStore, wrapped by Reflection.property1 into the single
        // delegates entry.
        PropertyReference1Impl reference = new PropertyReference1Impl(
                DataStoreHolder.class,
                "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;",
                1
        );

        // delegates is assigned before storage and has exactly one entry, which getDataStore
        // reads as index 0.
        delegates = new KProperty[]{Reflection.property1(reference)};
        Serializer serializer = Serializer.INSTANCE;
        Dispatchers dispatcher = Dispatchers.INSTANCE;
        DefaultIoScheduler ioDispatcher = DefaultIoScheduler.INSTANCE;
        // A SupervisorJob stops one failed child coroutine from cancelling the scope's other
        // children.
        CompletableJob supervisorJob = Builders.SupervisorJob();
        ioDispatcher.getClass();
        // The owner's scope runs on Dispatchers.IO with a SupervisorJob in its context.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(ioDispatcher.plus(supervisorJob));
        // Built last, after the scope, so the owner receives a ready serializer and scope.
        storage = new DataStoreOwner(serializer, scope);
    }

}
