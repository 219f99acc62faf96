package prefs;

import names.Maps;

/** androidx.datastore.preferences.core.MutablePreferences; put and update are both set. */
@Maps("androidx.datastore.preferences.core.MutablePreferences")
public final class PreferencesView {
    public PreferencesView() {}

    @Maps("get")
    public native Object get(PreferenceKey key);

    @Maps("set")
    public native void put(PreferenceKey key, Object value);

    @Maps("set")
    public native void update(PreferenceKey key, Object value);

    @Maps("remove")
    public native Object remove(PreferenceKey key);
}
