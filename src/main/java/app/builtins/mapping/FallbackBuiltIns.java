package app.builtins.mapping;

public final class FallbackBuiltIns extends N3.i {
    public static final FallbackBuiltIns INSTANCE;

    static {
        // c(true) runs before INSTANCE is assigned. Class initialization is serialized, so readers
        // never see the instance unconfigured.
        FallbackBuiltIns instance = new FallbackBuiltIns(new I4.l("FallbackBuiltIns"));
        instance.c(true);
        INSTANCE = instance;
    }

    @Override
    public final S3.d_2 p() {
        return S3.a_2.c;
    }

    public FallbackBuiltIns(I4.l storageManager) {
        super(storageManager);
    }
}
