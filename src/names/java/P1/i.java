package P1;

import names.Maps;

/** androidx.room.util.TableInfo (name, columns, foreignKeys, indices); read() reads a table's schema. */
@Maps("androidx.room.util.TableInfo")
public final class i {
    public i(String name, java.util.Map columns, java.util.Set foreignKeys, java.util.Set indices) {}

    @Maps("read")
    public static native i read(R1.a_2 connection, String tableName);
}
