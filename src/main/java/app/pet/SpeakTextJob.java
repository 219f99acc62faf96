package app.pet;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Publishes the reply text and, when autoStart is set, shows it as speaking;
 * the first such call also switches the expression and stops the listening.
 */
public final class SpeakTextJob extends r3.i implements A3.m_2 {
    public final boolean autoStart;
    public final PetBrain petBrain;
    public final AtomicBoolean started;
    public final String text;

    public SpeakTextJob(PetBrain petBrain, String text, boolean autoStart, AtomicBoolean started, p3.c_2 continuation) {
        super(2, continuation);
        this.petBrain = petBrain;
        this.text = text;
        this.autoStart = autoStart;
        this.started = started;
    }

	@Override
    public final p3.c_2 create(Object value, p3.c_2 continuation) {
        // The started flag is shared with the copy rather than replaced, so the run-once rule
        // spans copies.
        return new SpeakTextJob(this.petBrain, this.text, this.autoStart, this.started, continuation);
    }

	@Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SpeakTextJob) create((X4.v_2) coroutineScope, (p3.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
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
