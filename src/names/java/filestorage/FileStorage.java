package filestorage;

import androidx.datastore.preferences.core.PreferencesFileSerializer;

import names.Maps;

/**
 * androidx.datastore.core.FileStorage. DEFAULT is its companion; the constructor is the
 * library's default-arguments one (the coordinator left to its default).
 */
@Maps("androidx.datastore.core.FileStorage")
public final class FileStorage {
    @Maps(desc = "Landroidx/datastore/core/FileStorage$Companion;")
    public static Object Companion;

    @Maps(desc = "(Landroidx/datastore/core/Serializer;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function0;ILkotlin/jvm/internal/DefaultConstructorMarker;)V")
    public FileStorage(PreferencesFileSerializer serializer, Object coordinatorProducer,
                       shared.Producer produceFile, int mask, Object marker) {}
}
