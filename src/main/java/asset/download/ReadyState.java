package asset.download;

/** Every asset of the catalog is installed. */
public final class ReadyState implements DownloadState {

    public static final ReadyState INSTANCE = new ReadyState();

    private ReadyState() {
    }

    @Override
    public String toString() {
        return "Ready";
    }
}
