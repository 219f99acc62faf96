package K1;

import names.Maps;

/**
 * androidx.room.RoomOpenDelegate (version, identity hash, legacy identity hash): a..g are
 * createAllTables, dropAllTables, onCreate, onOpen, onPostMigrate, onPreMigrate, onValidateSchema.
 * It is a RoomOpenDelegateMarker, what RoomDatabase.createOpenDelegate() returns.
 */
@Maps("androidx.room.RoomOpenDelegate")
public abstract class E_2 implements androidx.room.RoomOpenDelegateMarker {
    public E_2(int version, String identityHash, String legacyIdentityHash) {}

    @Maps("createAllTables")
    public abstract void a(R1.a_2 connection);

    @Maps("dropAllTables")
    public abstract void b(R1.a_2 connection);

    @Maps("onCreate")
    public abstract void c(R1.a_2 connection);

    @Maps("onOpen")
    public abstract void d(R1.a_2 connection);

    @Maps("onPostMigrate")
    public abstract void e(R1.a_2 connection);

    @Maps("onPreMigrate")
    public abstract void f(R1.a_2 connection);

    @Maps("onValidateSchema")
    public abstract I4.k_2 g(R1.a_2 connection);
}
