/*
 * Carries a version-1 Room database holding a single facts table through Room's open lifecycle.
 * createAllTables builds the table and stores the identity hash in room_master_table.
 * onValidateSchema reads the live facts table and compares it with a TableInfo built in code,
 * reporting any difference as a failed result. onPreMigrate removes Room's FTS sync triggers
 * before a migration runs. onOpen passes the connection to the invalidation tracker. The callbacks
 * do not call one another, so their order is set entirely by the RoomOpenDelegate machinery that
 * invokes them.
 */
package storage;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.text.StringsKt;

import com.kawaiipet.app.memory.db.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Map;

import lang.Checks;
import lang.Collections;

import room.InvalidationTracker;
import room.RoomDatabase;

public final class FactsDatabaseOpenDelegate extends RoomOpenDelegate {
    /**
     * Kept only so that onOpen can reach the database's invalidation tracker.
     */
    public final AppDatabase_Impl database;

    public FactsDatabaseOpenDelegate(AppDatabase_Impl database) {
        // The first string is the identity hash that createAllTables writes into room_master_table,
        // so the two must change together.
        super(1, "5f4e41a08dba10fc35630154c9e532f1", "03a56ab305cb17ca2bb6c08e63479557");
        this.database = database;
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        Checks.checkNotNullParameter("connection", connection);
        // Columns here must match expectedColumns in onValidateSchema by name, type, NOT NULL and
        // key, or the schema check fails.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `facts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `factText` TEXT NOT NULL, `category` TEXT NOT NULL, `keywords` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `lastAccessed` INTEGER NOT NULL, `importanceScore` REAL NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 combined with INSERT OR REPLACE leaves exactly one hash row, however
        // many times this runs.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5f4e41a08dba10fc35630154c9e532f1')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        Checks.checkNotNullParameter("connection", connection);
        // Only facts is dropped, so room_master_table and its hash row survive a drop.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `facts`");
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        Checks.checkNotNullParameter("connection", connection);
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        Checks.checkNotNullParameter("connection", connection);
        RoomDatabase db = this.database;
        InvalidationTracker tracker = db.invalidationTracker();
        // Room 2.8 keeps the tracker's state private: its own init checks query_only, sets up the
        // modification log table and starts a multi-instance client if there is one.
        tracker.internalInit(connection);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        Checks.checkNotNullParameter("connection", connection);
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        Checks.checkNotNullParameter("connection", connection);
        // All trigger names are gathered first and dropped only after the SELECT is closed, so no
        // DROP runs while the statement is still stepping over sqlite_master.
        ListBuilder triggers = Collections.createListBuilder();
        SQLiteStatement statement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (statement.step()) {
                triggers.add(statement.getText(0));
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                AutoCloseableKt.closeFinally(statement, e);
            }
        }
        // On the normal path the statement is closed with no cause.
        AutoCloseableKt.closeFinally(statement, null);
        ListIterator iterator = CollectionsKt.build(triggers).listIterator(0);
        while (iterator.hasNext()) {
            String trigger = (String) iterator.next();
            // The match is a case-sensitive prefix test. For example, a trigger named
            // room_fts_content_sync_x is dropped, while ROOM_FTS_CONTENT_SYNC_x or any user
            // trigger is kept.
            if (StringsKt.startsWith(trigger, "room_fts_content_sync_", false)) {
                SQLite.execSQL(connection, "DROP TRIGGER IF EXISTS ".concat(trigger));
            }
        }
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        Checks.checkNotNullParameter("connection", connection);
        // Mirrors the CREATE TABLE in createAllTables, where id has primary key position 1 and
        // every other column 0. LinkedHashMap keeps the column order.
        Map expectedColumns = new LinkedHashMap<>();
        expectedColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        expectedColumns.put("factText", new TableInfo.Column("factText", "TEXT", true, 0, null, 1));
        expectedColumns.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        expectedColumns.put("keywords", new TableInfo.Column("keywords", "TEXT", true, 0, null, 1));
        expectedColumns.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        expectedColumns.put("lastAccessed", new TableInfo.Column("lastAccessed", "INTEGER", true, 0, null, 1));
        expectedColumns.put("importanceScore", new TableInfo.Column("importanceScore", "REAL", true, 0, null, 1));
        // Both sets are empty, so the expected table has no foreign keys and no indices, and a
        // found table that has them does not compare equal.
        LinkedHashSet expectedForeignKeys = new LinkedHashSet<>();
        LinkedHashSet expectedIndices = new LinkedHashSet<>();
        TableInfo expected = new TableInfo("facts", expectedColumns, expectedForeignKeys, expectedIndices);

        // Columns, foreign keys and indices as the database has them (table_info, foreign_key_list,
        // index_list); a missing table reads as no columns.
        TableInfo found = TableInfo.read(connection, "facts");
        // TableInfo equality covers the table name, columns, foreign keys and indices together.
        // For example, a factText column that allows NULL makes the check fail.
        if (!expected.equals(found)) {
            // The message prints both descriptions, so a maintainer can diff the expected and
            // found tables directly.
            return new RoomOpenDelegate.ValidationResult(false, "facts(com.kawaiipet.app.memory.db.FactEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        // A valid result carries no message.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
