package K1;

import names.Maps;

/**
 * androidx.room.DatabaseConfiguration, built by ServiceFactory id 15 with Room 2.8's 22 arguments
 * (the prepackaged-database callback sits between the input-stream source and the type
 * converters). setUseTempTrackingTable is the Kotlin-internal setter (public on the JVM) that
 * Room's builder calls before RoomDatabase.init.
 */
@Maps("androidx.room.DatabaseConfiguration")
public class a_2 {
    public a_2(android.content.Context context, String name,
            androidx.sqlite.db.SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory, C_2 migrationContainer,
            java.util.List<?> callbacks, boolean allowMainThreadQueries, B_2 journalMode,
            java.util.concurrent.Executor queryExecutor, java.util.concurrent.Executor transactionExecutor,
            android.content.Intent multiInstanceInvalidationServiceIntent, boolean requireMigration,
            boolean allowDestructiveMigrationOnDowngrade, java.util.Set<Integer> migrationNotRequiredFrom,
            String copyFromAssetPath, java.io.File copyFromFile,
            java.util.concurrent.Callable<java.io.InputStream> copyFromInputStream,
            androidx.room.RoomDatabase.PrepackagedDatabaseCallback prepackagedDatabaseCallback,
            java.util.List<?> typeConverters, java.util.List<?> autoMigrationSpecs,
            boolean allowDestructiveMigrationForAllTables, androidx.sqlite.SQLiteDriver sqliteDriver,
            kotlin.coroutines.CoroutineContext queryCoroutineContext) {}

    @Maps("setUseTempTrackingTable$room_runtime")
    public native void setUseTempTrackingTable(boolean useTempTrackingTable);
}
