/*
 * Stands for a model download that has not started; the private constructor leaves INSTANCE as the
 * only value.
 */
package asset.download;

/** Nothing started yet. */
public final class IdleState implements DownloadState {

    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
