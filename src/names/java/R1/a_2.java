package R1;

import names.Maps;

/** androidx.sqlite.SQLiteConnection; T is prepare(sql). */
@Maps("androidx.sqlite.SQLiteConnection")
public interface a_2 {
    @Maps("prepare")
    c_2 T(String sql);
}
