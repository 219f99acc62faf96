package P1;

import names.Maps;

/** androidx.room.util.TableInfo.Index (ComparatorByKind kind 5 orders indices by name). */
@Maps("androidx.room.util.TableInfo$Index")
public final class h_2 {
    private h_2(String name, boolean unique, java.util.List<String> columns) {}

    @Maps("name")
    public String a;
}
