/*
 * Supplies, each time it is invoked, the preferences DataStore file in the given context for the
 * name that the owner holds.
 */
package callbacks;

/**
 * The lambda (kind 17) of PreferenceDataStoreSingletonDelegate.getValue:
 * { applicationContext.preferencesDataStoreFile(name) }. Only this kind is used; no mapping.
 */
public final class FileProducer implements kotlin.jvm.functions.Function0 {
    private final android.content.Context context;
    private final int kind;
    private final prefdelegate.DataStoreOwner owner;

    public FileProducer(android.content.Context context, int kind, prefdelegate.DataStoreOwner owner) {
        this.context = context;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Reads owner.name on every call, so the file follows the owner's current name.
        return androidx.datastore.preferences.PreferenceDataStoreFile.preferencesDataStoreFile(context, owner.name);
    }
}
