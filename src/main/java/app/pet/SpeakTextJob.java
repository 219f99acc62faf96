package app.pet;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Publishes the reply text and, when autoStart is set, shows it as speaking;
 * the first such call also switches the expression and stops the listening.
 */
public final class SpeakTextJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean autoStart;
    public final PetBrain petBrain;
    public final AtomicBoolean started;
    public final String text;

    public SpeakTextJob(PetBrain petBrain, String text, boolean autoStart, AtomicBoolean started, Continuation continuation) {
        super(2, continuation);
        this.petBrain = petBrain;
        this.text = text;
        this.autoStart = autoStart;
        this.started = started;
    }

	@Override
    public final Continuation create(Object value, Continuation continuation) {
        // The started flag is shared with the copy rather than replaced, so the run-once rule
        // spans copies.
        return new SpeakTextJob(this.petBrain, this.text, this.autoStart, this.started, continuation);
    }

	@Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SpeakTextJob) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

	@Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Published whether or not autoStart is set, so replyState always holds the latest reply.
        this.petBrain.replyState.setValue(this.text);
        if (this.autoStart) {
            // Only the first job to flip the shared flag switches the expression, logs timings and
            // stops the listening.
            if (this.started.compareAndSet(false, true)) {
                this.petBrain.petState.setValue(new app.pet.Speaking(this.text));
                this.petBrain.expressionStore.setExpression(PetExpression.TALKING);
                this.petBrain.timingMetrics.logTimings();
                this.petBrain.stopListening();
            } else {
                // Later calls only replace the speaking text. They do not stop the listening again.
                this.petBrain.petState.setValue(new app.pet.Speaking(this.text));
            }
        }
        return Unit.INSTANCE;
    }
}
