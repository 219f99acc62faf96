package a;

import names.Maps;

/** Static helpers merged by R8; C is androidx.sqlite.SQLite.execSQL(connection, sql). */
public final class a_2 {
    private a_2() {}

    @Maps(value = "execSQL", owner = "androidx.sqlite.SQLite")
    public static native void C(R1.a_2 connection, String sql);
}
