package asset.download;

/** The archive kind: the download is a tar.bz2 archive, extracted under the models folder. */
public final class TarBz2 extends AssetKind {

    public static final TarBz2 INSTANCE = new TarBz2();

    private TarBz2() {
    }

    @Override
    public String toString() {
        return "TarBz2";
    }
}
