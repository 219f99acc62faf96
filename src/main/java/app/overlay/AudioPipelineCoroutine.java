package app.overlay;

import app.audio.AudioPipeline;

import com.kawaiipet.app.overlay.PetOverlayService;

import lambdas.Lambda2;

import continuations.ContinuationHandle;
import suspension.SuspendSignal;
import suspendblocks.SuspendBlock;
import scopes.TaskScope;
import results.ReflectionUtils;
import checks.Equality;
import base.UnitValue;

/**
 * Coroutine body that starts the audio pipeline with the model and mode options captured at
 * construction.
 */
public final class AudioPipelineCoroutine extends SuspendBlock implements Lambda2 {
    public final PetOverlayService service;
    public final String modelName;
    public final String modelSource;
    public final boolean immersiveMode;
    public final boolean autoTriggerEnabled;

    public AudioPipelineCoroutine(PetOverlayService service, String modelName, String modelSource, boolean immersiveMode, boolean autoTriggerEnabled, ContinuationHandle continuation) {
        super(2, continuation);
        this.service = service;
        this.modelName = modelName;
        this.modelSource = modelSource;
        this.immersiveMode = immersiveMode;
        this.autoTriggerEnabled = autoTriggerEnabled;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        boolean immersive = this.immersiveMode;
        boolean autoTrigger = this.autoTriggerEnabled;
        // Copies the captured options and attaches the new continuation, so each launch gets its
        // own instance.
        return new AudioPipelineCoroutine(this.service, this.modelName, this.modelSource, immersive, autoTrigger, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given scope, so the receiver's state is never reused.
        AudioPipelineCoroutine coro = (AudioPipelineCoroutine) create((TaskScope)obj, (ContinuationHandle)obj2);
        UnitValue unit = UnitValue.INSTANCE;
        coro.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendSignal cs = SuspendSignal.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ReflectionUtils.throwOnFailure(result);
        AudioPipeline pipeline = this.service.audioPipeline;
        if (pipeline != null) {
            String name = this.modelName;
            String source = this.modelSource;
            boolean immersive = this.immersiveMode;
            boolean autoTrigger = this.autoTriggerEnabled;
            // serviceScope is read from the service when this runs, not when the coroutine was
            // created. There is no suspension point, so this finishes in one step.
            pipeline.startPipeline(this.service.serviceScope, name, source, immersive, autoTrigger);
            return UnitValue.INSTANCE;
        }
        Equality.throwUninitializedPropertyAccessException("audioPipeline");
        throw null;
    }
}
