package app.pet;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Shows the current reply (or the fallback when it is blank) as speaking, once,
 * then stops the listening.
 */
public final class SpeakStartJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String fallback;
    public final PetBrain petBrain;
    public final AtomicBoolean started;

	public SpeakStartJob(AtomicBoolean started, PetBrain petBrain, String fallback, Continuation continuation) {
		super(2, continuation);
		this.started = started;
		this.petBrain = petBrain;
		this.fallback = fallback;
	}

	@Override
    public final Continuation create(Object value, Continuation continuation) {
        // The same AtomicBoolean is handed on, so every copy shares one started flag.
        return new SpeakStartJob(this.started, this.petBrain, this.fallback, continuation);
    }

	@Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SpeakStartJob) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
