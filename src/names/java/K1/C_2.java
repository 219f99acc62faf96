package K1;

import names.Maps;

/** androidx.room.RoomDatabase.MigrationContainer (R8 merged its class; the builder's empty one). */
@Maps("androidx.room.RoomDatabase$MigrationContainer")
public class C_2 {
    public C_2() {}
}
