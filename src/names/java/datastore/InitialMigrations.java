package datastore;

import names.Maps;

/**
 * androidx.datastore.core.DataMigrationInitializer.Companion. getInitializer's lambda class is
 * not public, so DataStoreHolder asks the companion for it.
 */
@Maps("androidx.datastore.core.DataMigrationInitializer$Companion")
public final class InitialMigrations {
    private InitialMigrations() {}

    @Maps(value = "Companion", owner = "androidx.datastore.core.DataMigrationInitializer")
    public static InitialMigrations Companion;

    @Maps
    public native kotlin.jvm.functions.Function2 getInitializer(java.util.List migrations);
}
