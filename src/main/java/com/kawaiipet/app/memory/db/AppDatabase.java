package com.kawaiipet.app.memory.db;

import androidx.room.Database;

import room.RoomDatabase;

/**
 * The app's Room database (file kawaiipet.db, built by ServiceFactory id 15): one table, `facts`
 * ({@link FactEntity}), reached through {@link #memoryDao()}. Room finds the implementation,
 * {@link AppDatabase_Impl}, by name.
 */
@Database(entities = {FactEntity.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {
    public abstract MemoryDao memoryDao();
}
