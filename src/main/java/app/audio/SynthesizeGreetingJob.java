package app.audio;

import kotlin.ResultKt;
import kotlin.Unit;

// Synthesizes the short "Hi." greeting with the pipeline's TTS engine
public final class SynthesizeGreetingJob extends r3.i implements A3.m_2 {
    public final AudioPipeline pipeline;
    public final int speakerId;

    /**
     * Arity 2 is passed to super. create builds a fresh instance for each invocation, keeping
     * pipeline and speakerId.
     */
    public SynthesizeGreetingJob(AudioPipeline pipeline, int speakerId, p3.c_2 continuation) {
        super(2, continuation);
        this.pipeline = pipeline;
        this.speakerId = speakerId;
    }

    @Override
    public final p3.c_2 create(Object value, p3.c_2 continuation) {
        return new SynthesizeGreetingJob(this.pipeline, this.speakerId, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SynthesizeGreetingJob) this.create((X4.v_2) coroutineScope, (p3.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        TtsEngine ttsEngine = this.pipeline.ttsEngine;
        // speakerId is passed through unchanged with the fixed 1.1f speed. The synthesize result is
        // returned directly.
        return ttsEngine.synthesize("Hi.", this.speakerId, 1.1f);
    }
}
