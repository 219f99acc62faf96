package I4;

import names.Maps;

/** kotlin-reflect's LockBasedStorageManager (d = NO_LOCKS). */
@Maps("kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager")
public final class l implements o_2 {
    public l(String debugText) {}

    @Maps("NO_LOCKS")
    public static o_2 d;
}
