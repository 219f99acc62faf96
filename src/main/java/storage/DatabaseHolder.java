/*
 * Acts as the MemoryDao implementation by holding the RoomDatabase it is built with. The
 * constructor rejects a null database, and the class declares no methods of its own.
 */
package storage;

import com.kawaiipet.app.memory.db.MemoryDao;

import lang.Checks;

import room.RoomDatabase;

public final class DatabaseHolder implements MemoryDao {
    public final RoomDatabase __db;

    public DatabaseHolder(RoomDatabase __db) {
        Checks.checkNotNullParameter("__db", __db);
        this.__db = __db;
    }
}
