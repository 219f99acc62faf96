package app.audio;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Synthesizes the short "Hi." greeting with the pipeline's TTS engine
public final class SynthesizeGreetingJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioPipeline pipeline;
    public final int speakerId;

    /**
     * Arity 2 is passed to super. create builds a fresh instance for each invocation, keeping
     * pipeline and speakerId.
     */
    public SynthesizeGreetingJob(AudioPipeline pipeline, int speakerId, Continuation continuation) {
        super(2, continuation);
        this.pipeline = pipeline;
        this.speakerId = speakerId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SynthesizeGreetingJob(this.pipeline, this.speakerId, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SynthesizeGreetingJob) this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
