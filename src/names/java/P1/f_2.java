package P1;

import names.Maps;

/**
 * androidx.room.util.TableInfo.Column (name, type, notNull, primaryKeyPosition, defaultValue,
 * createdFrom); ComparatorByKind kind 4 orders columns by name.
 */
@Maps("androidx.room.util.TableInfo$Column")
public final class f_2 {
    public f_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {}

    @Maps("name")
    public String a;
}
