package filesystem;

import names.Maps;

/** Holds PreferencesFileSerializer.INSTANCE. */
public final class Io {
    private Io() {}

    @Maps(value = "INSTANCE", owner = "androidx.datastore.preferences.core.PreferencesFileSerializer")
    public static IoDispatcher INSTANCE;
}
