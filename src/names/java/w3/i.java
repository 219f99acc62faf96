package w3;

import names.Maps;

/**
 * kotlin.io.FilesKt helpers: S = deleteRecursively. R is copyTo$default(source, target) without
 * overwrite, bufferSize, mask and marker, so it keeps a body; no class-level mapping.
 */
public final class i {
    private i() {}

    /** copyTo(source, target) with the defaults overwrite = false, bufferSize = 8192. */
    public static java.io.File R(java.io.File source, java.io.File target) {
        return kotlin.io.FilesKt.copyTo(source, target, false, 8192);
    }
}
