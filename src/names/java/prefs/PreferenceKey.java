package prefs;

import names.Maps;

/**
 * androidx.datastore.preferences.core.Preferences.Key. Typed (T) so that the Kotlin readers get
 * the value type of each key.
 */
@Maps("androidx.datastore.preferences.core.Preferences$Key")
public final class PreferenceKey<T> {
    public PreferenceKey(String name) {}
}
