/*
 * Declares the Preferences DataStore built over a delegate DataStore. It exposes the same data
 * flow and suspending updateData shape as DataStoreImpl.
 */
package datastore;

import names.Maps;

/** androidx.datastore.preferences.core.PreferenceDataStore. */
@Maps("androidx.datastore.preferences.core.PreferenceDataStore")
public final class PreferenceDataStore implements datastore.DataStore {
    public PreferenceDataStore(datastore.DataStore delegate) {}

    public native kotlinx.coroutines.flow.Flow getData();

    /**
     * Uses the same suspend JVM shape as DataStoreImpl.updateData.
     */
    public native Object updateData(kotlin.jvm.functions.Function2 transform, kotlin.coroutines.Continuation c);
}
