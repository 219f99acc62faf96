package K1;

import names.Maps;

/** androidx.room.RoomDatabase.JournalMode. */
@Maps("androidx.room.RoomDatabase$JournalMode")
public enum B_2 {
    @Maps AUTOMATIC,
    @Maps TRUNCATE,
    @Maps WRITE_AHEAD_LOGGING
}
