package asset.download;

import kotlin.jvm.internal.Intrinsics;

import util.Outlines;

/**
 * One asset to download and install.
 * - kind: how the downloaded bytes become a model folder: FileBundle (several files),
 *         RawFile (a single file) or TarBz2 (a tar.bz2 archive to extract).
 */
public final class AssetSpec {
    /**
     * id names the model directory, the partial files dl-<id>.partial and the installed mark.
     * Neither id nor kind may be null, since hashCode dereferences both.
     */
    public final String id;

    public final String displayName;

    public final String url;

    public final AssetKind kind;

    public AssetSpec(final String id, final String displayName, final String url, final AssetKind kind) {
        this.id = id;
        this.displayName = displayName;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AssetSpec)) {
            return false;
        }
        final AssetSpec assetSpec = (AssetSpec)o;
        return Intrinsics.areEqual(this.id, assetSpec.id) && Intrinsics.areEqual(this.displayName, assetSpec.displayName) && Intrinsics.areEqual(this.url, assetSpec.url) && Intrinsics.areEqual(this.kind, assetSpec.kind);
    }

    @Override
    public final int hashCode() {
        return this.kind.hashCode() + Outlines.hashStep(Outlines.hashStep(this.id.hashCode() * 31, this.displayName, 31), this.url, 31);
    }

    @Override
    public final String toString() {
        return "AssetSpec(id=" + this.id + ", displayName=" + this.displayName + ", url=" + this.url + ", kind=" + this.kind + ")";
    }
}
