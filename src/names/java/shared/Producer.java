package shared;

/**
 * The lambda (kind 18) of PreferenceDataStoreFactory.create: the file from the wrapped producer,
 * which must have the preferences_pb extension. Only this kind is used; no mapping.
 */
public final class Producer implements kotlin.jvm.functions.Function0 {
    private final int kind;
    private final kotlin.jvm.functions.Function0 produceFile;

    public Producer(int kind, kotlin.jvm.functions.Function0 produceFile) {
        this.kind = kind;
        this.produceFile = produceFile;
    }

    @Override
    public Object invoke() {
        java.io.File file = (java.io.File) produceFile.invoke();
        if (!kotlin.io.FilesKt.getExtension(file).equals("preferences_pb")) {
            throw new IllegalStateException("File extension for file: " + file
                    + " does not match required extension for Preferences file: preferences_pb");
        }
        return file;
    }
}
