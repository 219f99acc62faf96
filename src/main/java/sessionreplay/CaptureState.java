/*
 * Mutable holder for four boolean flags and one long value.
 */
package sessionreplay;

public final class CaptureState {
    public boolean first;

    public boolean second;

    public boolean third;

    public boolean fourth;

    public long value;
}
