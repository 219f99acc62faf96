package app.audio;

public final class StepContinuation extends r3.c_2 {
    public Object result;
    public int resumeState;
    public final AudioPipeline pipeline;

    public StepContinuation(AudioPipeline pipeline, r3.c_2 continuation) {
        super(continuation);
        this.pipeline = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.resumeState = this.resumeState | Integer.MIN_VALUE;
        // Sets the sign bit of resumeState and re-enters applyThreadCount with this frame, which
        // holds the resumed result.
        return this.pipeline.applyThreadCount((kotlin.coroutines.Continuation) (Object) this);
    }
}
