package storage;

import B3.k_2;

import K1.D_2;
import K1.E_2;
import K1.Z_2;
import K1.i;
import K1.o_2;
import K1.s_2;

import P1.e_2;
import P1.g_2;

import V4.r_2;

import Z0.f_2;

import a4.h_2;

import android.content.Intent;

import com.kawaiipet.app.memory.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import m3.v_2;

import p5.d_2;
import p5.l;

/**
 * Creates, drops and checks the `facts` table for this database.
 */
public final class FactsDatabaseOpenDelegate extends E_2 {
    public final AppDatabase_Impl database;

    public FactsDatabaseOpenDelegate(AppDatabase_Impl database_Impl) {
        // The first string is the identity hash that a() writes into room_master_table, so the two
        // must change together.
        super("5f4e41a08dba10fc35630154c9e532f1", 1, "039c861569635a99d5a7d1a347a76688");
        this.database = database_Impl;
    }

    @Override
    public final void a(R1.a_2 connection) {
        k_2.g("connection", connection);
        // Columns here must match expectedColumns in g() by name, type, NOT NULL and key, or the
        // schema check fails.
        a.a_2.C(connection, "CREATE TABLE IF NOT EXISTS `facts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `factText` TEXT NOT NULL, `category` TEXT NOT NULL, `keywords` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `lastAccessed` INTEGER NOT NULL, `importanceScore` REAL NOT NULL)");
        a.a_2.C(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps a single row, so running this again
        // overwrites the hash.
        a.a_2.C(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5f4e41a08dba10fc35630154c9e532f1')");
    }

    @Override
    public final void b(R1.a_2 connection) {
        k_2.g("connection", connection);
        // Only `facts` is dropped, and room_master_table is left as it is.
        a.a_2.C(connection, "DROP TABLE IF EXISTS `facts`");
    }

    @Override
    public final void c(R1.a_2 connection) {
        k_2.g("connection", connection);
    }

    @Override
    public final void d(R1.a_2 connection) {
        k_2.g("connection", connection);
        D_2 db = this.database;
        i tracker = db.d();
        Z_2 trackerState = tracker.c;
        R1.c_2 statement = connection.T("PRAGMA query_only");
        boolean queryOnly;
        try {
            statement.I();
            queryOnly = statement.o(0) != 0L;
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                f_2.l(statement, e);
            }
        }
        f_2.l(statement, null);
        // The modification log table can only be set up on a writable connection.
        if (!queryOnly) {
            a.a_2.C(connection, "PRAGMA temp_store = MEMORY");
            a.a_2.C(connection, "PRAGMA recursive_triggers = 1");
            // Dropping first means the log table is always rebuilt with the schema below.
            a.a_2.C(connection, "DROP TABLE IF EXISTS room_table_modification_log");
            if (trackerState.d) {
                a.a_2.C(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            } else {
                a.a_2.C(connection, r_2.Y("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)", "TEMP", "", false));
            }
            s_2 guardedFlag = trackerState.h;
            ReentrantLock lock = (ReentrantLock) guardedFlag.b;
            lock.lock();
            try {
                // Set only after the log table exists, and only while holding its lock.
                guardedFlag.a = true;
            } finally {
                lock.unlock();
            }
        }
        // If a client is present, an intent must already be set, or this throws
        // IllegalStateException.
        synchronized (tracker.j) {
            o_2 client = tracker.i;
            if (client != null) {
                Intent intent = tracker.h;
                if (intent == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                client.a(intent);
            }
        }
    }

    @Override
    public final void e(R1.a_2 connection) {
        k_2.g("connection", connection);
    }

    @Override
    public final void f(R1.a_2 connection) {
        k_2.g("connection", connection);
        n3.b_2 triggers = h_2.s();
        // Names are collected first and dropped only after this statement is closed, so no DROP
        // runs while the SELECT is still open.
        R1.c_2 statement = connection.T("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (statement.I()) {
                triggers.add(statement.m(0));
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                f_2.l(statement, e);
            }
        }
        f_2.l(statement, null);
        ListIterator iterator = h_2.i(triggers).listIterator(0);
        while (iterator.hasNext()) {
            String trigger = (String) iterator.next();
            if (r_2.b0(trigger, "room_fts_content_sync_", false)) {
                a.a_2.C(connection, "DROP TRIGGER IF EXISTS ".concat(trigger));
            }
        }
    }

    @Override
    public final I4.k_2 g(R1.a_2 connection) {
        k_2.g("connection", connection);
        // Mirrors the CREATE TABLE in a(), where id has primary key position 1 and every other
        // column 0. LinkedHashMap keeps the column order.
        Map expectedColumns = new LinkedHashMap<>();
        expectedColumns.put("id", new P1.f_2("id", "INTEGER", true, 1, null, 1));
        expectedColumns.put("factText", new P1.f_2("factText", "TEXT", true, 0, null, 1));
        expectedColumns.put("category", new P1.f_2("category", "TEXT", true, 0, null, 1));
        expectedColumns.put("keywords", new P1.f_2("keywords", "TEXT", true, 0, null, 1));
        expectedColumns.put("createdAt", new P1.f_2("createdAt", "INTEGER", true, 0, null, 1));
        expectedColumns.put("lastAccessed", new P1.f_2("lastAccessed", "INTEGER", true, 0, null, 1));
        expectedColumns.put("importanceScore", new P1.f_2("importanceScore", "REAL", true, 0, null, 1));
        LinkedHashSet expectedForeignKeys = new LinkedHashSet<>();
        LinkedHashSet expectedIndices = new LinkedHashSet<>();
        P1.i expected = new P1.i(expectedColumns, expectedForeignKeys, expectedIndices);

        R1.c_2 columnStatement = connection.T("PRAGMA table_info(`facts`)");
        Map columns;
        try {
            // table_info returns no rows when the table does not exist.
            if (!columnStatement.I()) {
                columns = v_2.h;
            } else {
                int nameIndex = d_2.k(columnStatement, "name");
                int typeIndex = d_2.k(columnStatement, "type");
                int notNullIndex = d_2.k(columnStatement, "notnull");
                int primaryKeyIndex = d_2.k(columnStatement, "pk");
                int defaultValueIndex = d_2.k(columnStatement, "dflt_value");
                n3.f_2 columnBuilder = new n3.f_2();
                do {
                    String name = columnStatement.m(nameIndex);
                    String type = columnStatement.m(typeIndex);
                    boolean notNull = columnStatement.o(notNullIndex) != 0L;
                    int primaryKeyPosition = (int) columnStatement.o(primaryKeyIndex);
                    // A NULL default stays null instead of being read as text.
                    String defaultValue = columnStatement.B(defaultValueIndex) ? null : columnStatement.m(defaultValueIndex);
                    columnBuilder.put(name, new P1.f_2(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                } while (columnStatement.I());
                columns = columnBuilder.b();
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                f_2.l(columnStatement, e);
            }
        }
        f_2.l(columnStatement, null);

        R1.c_2 foreignKeyStatement = connection.T("PRAGMA foreign_key_list(`facts`)");
        n3.h_2 foreignKeys;
        try {
            int idIndex = d_2.k(foreignKeyStatement, "id");
            int sequenceIndex = d_2.k(foreignKeyStatement, "seq");
            int tableIndex = d_2.k(foreignKeyStatement, "table");
            int onDeleteIndex = d_2.k(foreignKeyStatement, "on_delete");
            int onUpdateIndex = d_2.k(foreignKeyStatement, "on_update");
            // All rows are read here first, so reset() is needed before the second pass below.
            Iterable mappings = l.O(foreignKeyStatement);
            foreignKeyStatement.reset();
            n3.h_2 foreignKeyBuilder = new n3.h_2();
            while (foreignKeyStatement.I()) {
                // Only the first row of each foreign key describes the key itself.
                if (foreignKeyStatement.o(sequenceIndex) != 0L) {
                    continue;
                }
                int id = (int) foreignKeyStatement.o(idIndex);
                ArrayList fromColumns = new ArrayList<>();
                ArrayList toColumns = new ArrayList<>();
                ArrayList<e_2> matching = new ArrayList<>();
                // Every from and to column pair with this key's id belongs to the key, in mapping
                // order.
                for (Object mapping : mappings) {
                    if (((e_2) mapping).h == id) {
                        matching.add((e_2) mapping);
                    }
                }
                for (e_2 mapping : matching) {
                    fromColumns.add(mapping.j);
                    toColumns.add(mapping.k);
                }
                foreignKeyBuilder.add(new g_2(foreignKeyStatement.m(tableIndex), foreignKeyStatement.m(onDeleteIndex), foreignKeyStatement.m(onUpdateIndex), fromColumns, toColumns));
            }
            foreignKeys = Z.i.f(foreignKeyBuilder);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                f_2.l(foreignKeyStatement, e);
            }
        }
        f_2.l(foreignKeyStatement, null);

        R1.c_2 indexStatement = connection.T("PRAGMA index_list(`facts`)");
        n3.h_2 indices;
        try {
            int nameIndex = d_2.k(indexStatement, "name");
            int originIndex = d_2.k(indexStatement, "origin");
            int uniqueIndex = d_2.k(indexStatement, "unique");
            if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                indices = null;
            } else {
                n3.h_2 indexBuilder = new n3.h_2();
                boolean complete = true;
                while (indexStatement.I()) {
                    // Only indices created with CREATE INDEX are compared.
                    if (!"c".equals(indexStatement.m(originIndex))) {
                        continue;
                    }
                    P1.h_2 index = l.P(connection, indexStatement.m(nameIndex), indexStatement.o(uniqueIndex) == 1L);
                    // One failed index lookup discards the whole set, so indices become null.
                    if (index == null) {
                        complete = false;
                        break;
                    }
                    indexBuilder.add(index);
                }
                indices = complete ? Z.i.f(indexBuilder) : null;
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                f_2.l(indexStatement, e);
            }
        }
        f_2.l(indexStatement, null);

        P1.i found = new P1.i(columns, foreignKeys, indices);
        // On a mismatch the result carries both schemas and false; on a match it has a null
        // message and true.
        if (!expected.equals(found)) {
            return new I4.k_2("facts(com.kawaiipet.app.memory.db.FactEntity).\n Expected:\n" + expected + "\n Found:\n" + found, false);
        }
        return new I4.k_2(null, true);
    }
}
