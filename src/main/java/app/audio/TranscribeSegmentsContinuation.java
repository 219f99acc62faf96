/*
 * Keeps the locals of AudioPipeline.transcribeSegments across suspension. When resumed, it stores
 * the result and calls transcribeSegments again with 0L and itself.
 */
package app.audio;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TranscribeSegmentsContinuation extends ContinuationImpl {
    public long savedElapsed;
    public List savedList;
    public long savedTime;
    public Object result;
    public int resumeState;
    public final AudioPipeline pipeline;

    public TranscribeSegmentsContinuation(AudioPipeline pipeline, ContinuationImpl continuation) {
        super(continuation);
        this.pipeline = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets only the sign bit and leaves the lower 31 bits of resumeState unchanged.
        this.resumeState = this.resumeState | Integer.MIN_VALUE;
        return this.pipeline.transcribeSegments(0L, this);
    }
}
