package app.pet;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * Shows the current reply (or the fallback when it is blank) as speaking, once,
 * then stops the listening.
 */
public final class SpeakStartJob extends r3.i implements A3.m_2 {
    public final String fallback;
    public final PetBrain petBrain;
    public final AtomicBoolean started;

	public SpeakStartJob(AtomicBoolean started, PetBrain petBrain, String fallback, p3.c_2 continuation) {
		super(2, continuation);
		this.started = started;
		this.petBrain = petBrain;
		this.fallback = fallback;
	}

	@Override
    public final p3.c_2 create(Object value, p3.c_2 continuation) {
        // The same AtomicBoolean is handed on, so every copy shares one started flag.
        return new SpeakStartJob(this.started, this.petBrain, this.fallback, continuation);
    }

	@Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SpeakStartJob) create((X4.v_2) coroutineScope, (p3.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

	@Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // compareAndSet lets this block run at most once for all jobs sharing this flag, even when
        // they race.
        if (this.started.compareAndSet(false, true)) {
            CharSequence value = (CharSequence) this.petBrain.replyState.getValue();
            if (StringsKt.isBlank(value)) {
                value = this.fallback;
            }
            // The reply value is cast to String, so a non-String CharSequence would fail here.
            this.petBrain.petState.setValue(new app.pet.Speaking((String) value));
            this.petBrain.expressionStore.setExpression(PetExpression.TALKING);
            this.petBrain.timingMetrics.logTimings();
            // stopListening runs only after the speaking state, the expression and the timings are set.
            this.petBrain.stopListening();
        }
        return Unit.INSTANCE;
    }
}
