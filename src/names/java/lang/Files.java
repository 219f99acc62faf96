package lang;

/**
 * kotlin.io.FilesKt helpers. copyTo is copyTo$default(source, target) without overwrite, bufferSize,
 * mask and marker, so it keeps a body; no class-level mapping.
 */
public final class Files {
    private Files() {}

    /** copyTo(source, target) with the defaults overwrite = false, bufferSize = 8192. */
    public static java.io.File copyTo(java.io.File source, java.io.File target) {
        return kotlin.io.FilesKt.copyTo(source, target, false, 8192);
    }
}
