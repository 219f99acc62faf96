package room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import names.Maps;

/**
 * androidx.room.RoomConnectionManager (OverlayCallback 1 is its open-callback lambda). The code's
 * write of the private supportDatabase field is mended to the library's public accessor.
 */
@Maps("androidx.room.RoomConnectionManager")
public final class RoomConnectionManager {
    @Maps
    private RoomConnectionManager(androidx.room.DatabaseConfiguration configuration, androidx.room.RoomOpenDelegate openDelegate, kotlin.jvm.functions.Function2 transactionWrapper) {}

    @Maps(value = "access$setSupportDatabase$p")
    public static native void setDatabase(room.RoomConnectionManager manager, SupportSQLiteDatabase db);
}
