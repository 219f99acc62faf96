package G;

import names.Maps;

/** androidx.sqlite.SQLiteDriver: Room's driver, opened on ":memory:" for an in-memory database. */
@Maps("androidx.sqlite.SQLiteDriver")
public interface v_2 {
    @Maps("open")
    androidx.sqlite.SQLiteConnection l(String fileName);
}
