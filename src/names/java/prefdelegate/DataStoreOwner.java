package prefdelegate;

import kotlinx.coroutines.CoroutineScope;

import datastore.PreferenceDataStore;

/**
 * PreferenceDataStoreSingletonDelegate as the code uses it: the store's file name folded into
 * FileProducer, the null corruption handler left out, and the fields opened for the inlined getValue
 * in DataStoreHolder. The library keeps those fields private, so this is not mapped.
 * corruptionHandler holds the delegate's scope.
 */
public final class DataStoreOwner {
    /** The preferencesDataStore name: the file is datastore/settings.preferences_pb. */
    public final String name = "settings";
    public final kotlin.jvm.functions.Function1 migrationsProducer;
    public final CoroutineScope corruptionHandler;
    public final Object lock = new Object();
    public volatile PreferenceDataStore cachedStore;

    public DataStoreOwner(Serializer produceMigrations, CoroutineScope scope) {
        this.migrationsProducer = produceMigrations;
        this.corruptionHandler = scope;
    }
}
