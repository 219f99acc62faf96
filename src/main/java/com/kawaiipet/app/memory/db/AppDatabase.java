package com.kawaiipet.app.memory.db;

import K1.D_2;

import androidx.room.Database;

/**
 * The app's Room database (file kawaiipet.db, built by ServiceFactory id 15): one table, `facts`
 * ({@link FactEntity}), reached through {@link #memoryDao()}. Room finds the implementation,
 * {@link AppDatabase_Impl}, by name.
 */
@Database(entities = {FactEntity.class}, version = 1)
public abstract class AppDatabase extends D_2 {
    public abstract MemoryDao memoryDao();
}
