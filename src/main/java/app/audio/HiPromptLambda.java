package app.audio;

// Synthesizes the short "Hi." greeting with the pipeline's TTS engine
public final class HiPromptLambda extends r3.i implements A3.m_2 {
    public final AudioPipeline pipeline;
    public final int count;

    /**
     * Arity 2 is passed to super. create builds a fresh instance for each invocation, keeping
     * pipeline and count.
     */
    public HiPromptLambda(AudioPipeline pipeline, int count, p3.c_2 continuation) {
        super(2, continuation);
        this.pipeline = pipeline;
        this.count = count;
    }

    @Override
    public final p3.c_2 create(Object object, p3.c_2 continuation) {
        return new HiPromptLambda(this.pipeline, this.count, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((HiPromptLambda) this.create((X4.v_2) object, (p3.c_2) object2)).invokeSuspend(l3.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        q3.a_2 coroutineSingletons = q3.a_2.COROUTINE_SUSPENDED;
        a4.h_2.d0(object);
        Recognizer ttsEngine = this.pipeline.ttsEngine;
        V4.i pattern = Recognizer.pattern;
        // count is passed through unchanged with the fixed 1.1f argument. The synthesize result is
        // returned directly.
        return ttsEngine.synthesize("Hi.", this.count, 1.1f);
    }
}
