/*
 * Opens the Room database under the app's file name and checks the facts table's columns, in
 * order. It then drops room_master_table so that the next open has to validate the tables against
 * the schema; that open passes and writes the identity hash back. Finally it replaces facts with a
 * two-column table and drops the master table again, and the next open throws
 * IllegalStateException naming the facts entity.
 */
package com.kawaiipet.app.memory.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** As ServiceFactory id 15 builds it: the file name and Room's default options. */
    private AppDatabase open() {
        // Every call opens the same file, so each open sees what the previous one left behind.
        return Room.databaseBuilder(context, AppDatabase.class, "kawaiipet.db").build();
    }

    @Test
    public void factsTableIsCreatedAndPassesTheSchemaCheck() {
        AppDatabase db = open();
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        List<String> columns = new ArrayList<>();
        try (Cursor c = sql.query("PRAGMA table_info(`facts`)")) {
            while (c.moveToNext()) {
                columns.add(c.getString(c.getColumnIndexOrThrow("name")));
            }
        }
        assertEquals(Arrays.asList("id", "factText", "category", "keywords", "createdAt", "lastAccessed",
                "importanceScore"), columns);
        // Without room_master_table, the next open has to check the table against the schema itself.
        sql.execSQL("DROP TABLE room_master_table");
        db.close();

        db = open();
        sql = db.getOpenHelper().getWritableDatabase();
        // Room recreated its master table during the check, with the row at id 42 holding the
        // schema's identity hash.
        try (Cursor c = sql.query("SELECT identity_hash FROM room_master_table WHERE id = 42")) {
            assertTrue(c.moveToFirst());
            assertEquals("5f4e41a08dba10fc35630154c9e532f1", c.getString(0));
        }
        // A facts table that lacks columns fails the check.
        sql.execSQL("DROP TABLE facts");
        sql.execSQL("CREATE TABLE facts (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, factText TEXT NOT NULL)");
        sql.execSQL("DROP TABLE room_master_table");
        db.close();

        AppDatabase broken = open();
        // The exception comes from getWritableDatabase rather than open(), because Room opens and
        // validates the file only on first access.
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> broken.getOpenHelper().getWritableDatabase());
        assertTrue(e.getMessage(), e.getMessage().contains("facts(com.kawaiipet.app.memory.db.FactEntity)"));
        broken.close();
    }
}
