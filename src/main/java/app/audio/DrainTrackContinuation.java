/*
 * Holds the suspended state of AudioTrackHolder.drainTrack: the saved track, integer and long
 * locals, and the label for the resume point. invokeSuspend stores the result, sets the label's
 * sign bit as a resume marker, then re-enters drainTrack, passing this object along with
 * placeholder arguments.
 */
package app.audio;

import android.media.AudioTrack;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link AudioTrackHolder#drainTrack}.
 */
public final class DrainTrackContinuation extends ContinuationImpl {
    public DrainTrackContinuation(AudioTrackHolder outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }
    public final AudioTrackHolder outer;
    public AudioTrack L$0;
    public int I$0, I$1, I$2;
    public long J$0, J$1;
    public Object result;
    public int label;
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AudioTrackHolder.drainTrack(outer, null, 0, 0, 0, this);
    }
}
