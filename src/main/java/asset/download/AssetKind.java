package asset.download;

/**
 * How an asset's downloaded bytes become a model folder: RawFile (one file as it is), FileBundle
 * (several files) or TarBz2.INSTANCE (a tar.bz2 archive to extract). AssetInstallCoroutine
 * picks its path by this type.
 */
public abstract class AssetKind {
}
