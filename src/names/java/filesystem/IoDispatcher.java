package filesystem;

import names.Maps;

/** androidx.datastore.preferences.core.PreferencesFileSerializer. */
@Maps("androidx.datastore.preferences.core.PreferencesFileSerializer")
public final class IoDispatcher {
    private IoDispatcher() {}
}
