package datastore;

import androidx.datastore.preferences.core.Preferences;
import names.Maps;

/**
 * androidx.datastore.core.DataStore of Preferences. It extends the real interface so that Kotlin
 * callers can use the library's edit extension on it.
 */
@Maps("androidx.datastore.core.DataStore")
public interface DataStore extends androidx.datastore.core.DataStore<Preferences> {
}
