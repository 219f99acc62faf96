package asset.download;

/** The archive kind: the download is a tar.bz2 archive, extracted under the models folder. */
public final class BuiltinKind extends AssetKind {

    public static final BuiltinKind DEFAULT = new BuiltinKind();

    private BuiltinKind() {
    }

    @Override
    public String toString() {
        return "TarBz2";
    }
}
