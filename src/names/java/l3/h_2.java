package l3;

import names.Maps;

/** kotlin.NotImplementedError, thrown by RoomDatabase.createOpenDelegate() when not overridden. */
@Maps("kotlin.NotImplementedError")
public final class h_2 extends Error {
    @Maps
    public h_2() {}
}
