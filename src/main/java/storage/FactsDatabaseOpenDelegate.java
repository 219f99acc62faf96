package storage;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.text.StringsKt;

import B3.k_2;

import K1.D_2;
import K1.E_2;
import K1.i;

import V4.r_2;

import Z0.f_2;

import a4.h_2;

import com.kawaiipet.app.memory.db.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Map;

/**
 * Creates, drops and checks the `facts` table for this database.
 */
public final class FactsDatabaseOpenDelegate extends E_2 {
    public final AppDatabase_Impl database;

    public FactsDatabaseOpenDelegate(AppDatabase_Impl database) {
        // The first string is the identity hash that a() writes into room_master_table, so the two
        // must change together.
        super(1, "5f4e41a08dba10fc35630154c9e532f1", "039c861569635a99d5a7d1a347a76688");
        this.database = database;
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
        // Room 2.8 keeps the tracker's state private: its own init checks query_only, sets up the
        // modification log table and starts a multi-instance client if there is one.
        tracker.internalInit(connection);
    }

    @Override
    public final void e(R1.a_2 connection) {
        k_2.g("connection", connection);
    }

    @Override
    public final void f(R1.a_2 connection) {
        k_2.g("connection", connection);
        ListBuilder triggers = h_2.s();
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
                AutoCloseableKt.closeFinally(statement, e);
            }
        }
        AutoCloseableKt.closeFinally(statement, null);
        ListIterator iterator = CollectionsKt.build(triggers).listIterator(0);
        while (iterator.hasNext()) {
            String trigger = (String) iterator.next();
            if (StringsKt.startsWith(trigger, "room_fts_content_sync_", false)) {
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
        P1.i expected = new P1.i("facts", expectedColumns, expectedForeignKeys, expectedIndices);

        // Columns, foreign keys and indices as the database has them (table_info, foreign_key_list,
        // index_list); a missing table reads as no columns.
        P1.i found = P1.i.read(connection, "facts");
        // On a mismatch the result carries both schemas and false; on a match it has a null
        // message and true.
        if (!expected.equals(found)) {
            return new I4.k_2(false, "facts(com.kawaiipet.app.memory.db.FactEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new I4.k_2(true, null);
    }
}
