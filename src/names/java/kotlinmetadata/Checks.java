package kotlinmetadata;

import names.Maps;

/** androidx.core.content.ContextCompat.checkSelfPermission. */
public final class Checks {
    private Checks() {}

    @Maps(value = "checkSelfPermission", owner = "androidx.core.content.ContextCompat")
    public static native int checkPermission(android.content.Context context, String permission);
}
