package K1;

import androidx.room.DatabaseConfiguration;

import names.Maps;

/**
 * androidx.room.RoomDatabase. Declared as a subclass of the real class so that the app's
 * AppDatabase, which extends this name, compiles against Room's own abstract members; d() is
 * getInvalidationTracker().
 */
@Maps("androidx.room.RoomDatabase")
public abstract class D_2 extends androidx.room.RoomDatabase {
    @Maps("getInvalidationTracker")
    public native i d();

    /** RoomDatabase.init(DatabaseConfiguration), as Room's builder runs it on the new instance. */
    @Maps("init")
    public native void init(DatabaseConfiguration configuration);
}
