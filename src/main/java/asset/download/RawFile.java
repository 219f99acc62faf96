package asset.download;

import kotlin.jvm.internal.Intrinsics;

import util.Outlines;

/**
 * One downloaded file, not an archive, saved as-is under the model's directory.
 * fileName - the name it gets inside that directory.
 */
public final class RawFile extends AssetKind {
    /**
     * fileName is the only field in equals and hashCode, and hashCode needs it non-null.
     */
    public final String fileName;

    public RawFile(final String fileName) {
        this.fileName = fileName;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RawFile)) {
            return false;
        }
        final RawFile rawFile = (RawFile)o;
        return Intrinsics.areEqual(this.fileName, rawFile.fileName);
    }

    @Override
    public final int hashCode() {
        return this.fileName.hashCode();
    }

    @Override
    public final String toString() {
        return Outlines.appendAndBuild(new StringBuilder("RawFile(fileName="), this.fileName, ")");
    }
}
