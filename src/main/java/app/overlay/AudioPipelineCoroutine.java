/*
 * Coroutine body that starts the service's audio pipeline with two model names and two flags
 * captured at construction. invoke builds a fresh copy through create and runs invokeSuspend on
 * it. invokeSuspend passes the captured values, plus the service's scope, to startPipeline.
 */
package app.overlay;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.audio.AudioPipeline;

import com.kawaiipet.app.overlay.PetOverlayService;


public final class AudioPipelineCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PetOverlayService service;
    public final String sttModel;
    public final String ttsModel;
    public final boolean useVad;
    public final boolean readyCheck;

    public AudioPipelineCoroutine(PetOverlayService service, String sttModel, String ttsModel, boolean useVad, boolean readyCheck, Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.sttModel = sttModel;
        this.ttsModel = ttsModel;
        this.useVad = useVad;
        this.readyCheck = readyCheck;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Each call returns a new instance bound to the given continuation; the scope argument is
        // not used.
        return new AudioPipelineCoroutine(this.service, this.sttModel, this.ttsModel, this.useVad, this.readyCheck, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invokeSuspend runs on the fresh copy, its return value is discarded, and Unit is
        // returned.
        AudioPipelineCoroutine coroutine = (AudioPipelineCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before any pipeline work starts.
        ResultKt.throwOnFailure(result);
        AudioPipeline pipeline = this.service.audioPipeline;
        if (pipeline != null) {
            // serviceScope is read from the service when this runs, not when the coroutine was
            // created. There is no suspension point, so this finishes in one step.
            pipeline.startPipeline(this.service.serviceScope, this.sttModel, this.ttsModel, this.useVad, this.readyCheck);
            return Unit.INSTANCE;
        }
        // An unset audioPipeline ends in UninitializedPropertyAccessException naming the property.
        Intrinsics.throwUninitializedPropertyAccessException("audioPipeline");
        throw null;
    }
}
