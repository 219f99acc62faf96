package R1;

import names.Maps;

/** androidx.sqlite.SQLiteStatement; I is step(), m is getText(column). */
@Maps("androidx.sqlite.SQLiteStatement")
public interface c_2 extends AutoCloseable {
    @Maps("step")
    boolean I();

    @Maps("getText")
    String m(int column);
}
