package storage;

import B3.k_2;

import K1.D_2;

import com.kawaiipet.app.memory.db.MemoryDao;

/**
 * Wraps the database passed in, and the reference is never reassigned.
 */
public final class DatabaseHolder implements MemoryDao {
    public final D_2 __db;

    public DatabaseHolder(D_2 __db) {
        k_2.g("__db", __db);
        this.__db = __db;
    }
}
