/*
 * Pairs a file name inside a bundle's model directory with the URL it is downloaded from.
 * AssetInstallCoroutine uses fileName for the target file and the progress label, and url for the
 * download.
 */
package asset.download;

import kotlin.jvm.internal.Intrinsics;

public final class BundledFile {

    public final String fileName;

    public final String url;

    public BundledFile(final String fileName, final String url) {
        this.fileName = fileName;
        this.url = url;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BundledFile)) {
            return false;
        }
        final BundledFile bundledFile = (BundledFile)o;
        return Intrinsics.areEqual(this.fileName, bundledFile.fileName) && Intrinsics.areEqual(this.url, bundledFile.url);
    }

    @Override
    public final int hashCode() {
        // Both fields count, so two entries with the same name but different URLs are unequal and
        // usually hash apart.
        return this.url.hashCode() + this.fileName.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "BundledFile(fileName=" + this.fileName + ", url=" + this.url + ")";
    }
}
