/*
 * An AssetKind holding a list of BundledFile entries. AssetInstallCoroutine downloads each entry
 * into the model directory and then checks that every listed name exists. Equality and hashing
 * delegate to the list, so entry order matters.
 */
package asset.download;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FileBundle extends AssetKind {

    public final List files;

    public FileBundle(final List files) {
        this.files = files;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FileBundle)) {
            return false;
        }
        final FileBundle fileBundle = (FileBundle)o;
        return Intrinsics.areEqual(this.files, fileBundle.files);
    }

    @Override
    public final int hashCode() {
        return this.files.hashCode();
    }

    @Override
    public final String toString() {
        return "FileBundle(files=" + this.files + ")";
    }
}
