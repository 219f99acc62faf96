package room;

import androidx.room.DatabaseConfiguration;

import names.Maps;

/**
 * Room members that Kotlin keeps internal to room-runtime (JVM names ending in $room_runtime), which
 * the app's inlined database builder (ServiceFactory) calls.
 */
public final class RoomInternals {
    private RoomInternals() {}

    /** DatabaseConfiguration.useTempTrackingTable's setter, as RoomDatabase.Builder.build() calls it. */
    @Maps(value = "setUseTempTrackingTable$room_runtime", owner = "androidx.room.DatabaseConfiguration")
    public static native void setUseTempTrackingTable(DatabaseConfiguration configuration, boolean useTempTrackingTable);
}
