package P1;

import names.Maps;

/** androidx.room.util.TableInfo.Column (ComparatorByKind kind 4 orders columns by name). */
@Maps("androidx.room.util.TableInfo$Column")
public final class f_2 {
    private f_2(String name, String type, boolean notNull, int primaryKeyPosition) {}

    @Maps("name")
    public String a;
}
