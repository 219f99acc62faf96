package v5;

import names.Maps;

/**
 * Commons Compress TarArchiveStructSparse, ordered by offset in ComparatorByKind's default kind
 * (low confidence: only the long field and the tar neighbours w5/y5 point here; the library keeps
 * the offset field private; getOffset() reads it).
 */
@Maps("org.apache.commons.compress.archivers.tar.TarArchiveStructSparse")
public final class f_2 {
    private f_2(long offset, long numbytes) {}

    @Maps
    public native long getOffset();
}
