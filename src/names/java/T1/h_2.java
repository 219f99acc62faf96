package T1;

import names.Maps;

/** androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory: Room's default open-helper factory. */
@Maps("androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory")
public final class h_2 implements androidx.sqlite.db.SupportSQLiteOpenHelper.Factory {
    public h_2() {}

    @Maps
    public native androidx.sqlite.db.SupportSQLiteOpenHelper create(
            androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration configuration);
}
