/*
 * Gives Room the parts of the `facts` database. The open delegate comes from storage and creates
 * and checks the table. The invalidation tracker watches the `facts` table alone, with no shadow
 * tables or views. Auto-migrations and their specs are both empty, since there is one schema
 * version. clearAllTables empties `facts`, and memoryDao builds a single storage.DatabaseHolder on
 * first use and shares it with every later caller.
 */
package com.kawaiipet.app.memory.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import storage.DatabaseHolder;
import storage.FactsDatabaseOpenDelegate;

/**
 * What Room's compiler would generate for {@link AppDatabase}: the open delegate of the `facts`
 * table, its invalidation tracker, and the DAO, made once on first use.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that a thread reading it outside the lock sees a fully built DAO; it is null
     * until memoryDao first runs.
     */
    private volatile MemoryDao _memoryDao;

    @Override
    protected RoomOpenDelegateMarker createOpenDelegate() {
        return new FactsDatabaseOpenDelegate(this);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        Map<String, String> shadowTablesMap = new HashMap<>(0);
        Map<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "facts");
    }

    @Override
    public void clearAllTables() {
        performClear(false, "facts");
    }

    @Override
    protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        Map<KClass<?>, List<KClass<?>>> typeConverters = new LinkedHashMap<>();
        // MemoryDao is registered with an empty list, meaning it needs no type converters.
        typeConverters.put(JvmClassMappingKt.getKotlinClass(MemoryDao.class), Collections.emptyList());
        return typeConverters;
    }

    @Override
    public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet<>();
    }

    @Override
    public List<Migration> createAutoMigrations(
            Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public MemoryDao memoryDao() {
        if (_memoryDao != null) {
            return _memoryDao;
        }
        // Double-checked: when two first callers race, the lock and the second null check let only
        // one DatabaseHolder be built, and both get that same one.
        synchronized (this) {
            if (_memoryDao == null) {
                _memoryDao = new DatabaseHolder(this);
            }
            return _memoryDao;
        }
    }
}
