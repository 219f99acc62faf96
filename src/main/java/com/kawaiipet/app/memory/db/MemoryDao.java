package com.kawaiipet.app.memory.db;

/**
 * The DAO of the `facts` table. Its implementation is storage.DatabaseHolder; no query of it is
 * called anywhere in the app, so it declares none.
 */
public interface MemoryDao {
}
