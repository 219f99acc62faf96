package prefdelegate;

/**
 * The default produceMigrations argument of preferencesDataStore ({ listOf() }), a merged lambda. The
 * library's own lambda class is not public, so this one returns the same empty list; no mapping.
 */
public final class Serializer implements kotlin.jvm.functions.Function1 {
    public static final Serializer INSTANCE = new Serializer();

    private Serializer() {}

    @Override
    public Object invoke(Object context) {
        return kotlin.collections.CollectionsKt.emptyList();
    }
}
