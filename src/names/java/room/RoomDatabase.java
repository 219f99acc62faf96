package room;

import androidx.room.DatabaseConfiguration;

import names.Maps;

/**
 * androidx.room.RoomDatabase. Declared as a subclass of the real class so that the app's
 * AppDatabase, which extends this name, compiles against Room's own abstract members;
 * invalidationTracker() is getInvalidationTracker() with the InvalidationTracker declaration as its
 * type.
 */
@Maps("androidx.room.RoomDatabase")
public abstract class RoomDatabase extends androidx.room.RoomDatabase {
    @Maps("getInvalidationTracker")
    public native InvalidationTracker invalidationTracker();

    /** RoomDatabase.init(DatabaseConfiguration), as Room's builder runs it on the new instance. */
    @Maps("init")
    public native void init(DatabaseConfiguration configuration);
}
