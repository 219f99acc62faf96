package app.audio;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WarmUpTtsContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final AudioPipeline pipeline;

    public WarmUpTtsContinuation(AudioPipeline pipeline, ContinuationImpl continuation) {
        super(continuation);
        this.pipeline = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState = this.resumeState | Integer.MIN_VALUE;
        // Sets the sign bit of resumeState and re-enters warmUpTts with this frame, which
        // holds the resumed result.
        return this.pipeline.warmUpTts(this);
    }
}
