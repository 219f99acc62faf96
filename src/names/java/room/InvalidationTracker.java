package room;

import androidx.sqlite.SQLiteConnection;

import names.Maps;

/**
 * androidx.room.InvalidationTracker. internalInit (Kotlin-internal, public on the JVM) sets up the
 * modification log table on a newly opened connection and starts the multi-instance client; it is
 * what RoomDatabase.internalInitInvalidationTracker(connection) runs.
 */
@Maps("androidx.room.InvalidationTracker")
public abstract class InvalidationTracker {
    private InvalidationTracker(RoomDatabase database, String... tableNames) {}

    @Maps("internalInit$room_runtime")
    public native void internalInit(SQLiteConnection connection);
}
