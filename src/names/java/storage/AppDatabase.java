package storage;

import names.Maps;

/** androidx.sqlite.db.SupportSQLiteDatabase (not the app's Room database). */
@Maps("androidx.sqlite.db.SupportSQLiteDatabase")
public interface AppDatabase {
}
