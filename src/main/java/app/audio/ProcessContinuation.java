package app.audio;

public final class ProcessContinuation extends r3.c_2 {
    public float weight;
    public int indexA;
    public int indexB;
    public int indexC;
    public int indexD;
    public Float scoreA;
    public Float scoreB;
    public Integer boxedScore;
    public Z4.r_2 decoder;
    public g5.a_2 tokens;
    public Z4.b_2 config;
    public Object result;
    public int resumeState;
    public final AudioPipeline pipeline;

    public ProcessContinuation(AudioPipeline pipeline, r3.c_2 continuation) {
        super(continuation);
        this.pipeline = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.resumeState = this.resumeState | Integer.MIN_VALUE;
        // Passes null for every input. On re-entry streamSpeech receives this frame, whose fields
        // hold the locals saved at suspension.
        return this.pipeline.streamSpeech(null, null, null, null, (kotlin.coroutines.Continuation) (Object) this);
    }
}
