/*
 * Coroutine body that copies a loaded LottieComposition from a LottieCompositionResultImpl into a
 * Compose MutableState. It never suspends. invoke builds a fresh copy bound to the given
 * continuation and runs invokeSuspend once, right away.
 */
package app.overlay;

import androidx.compose.runtime.MutableState;

import com.airbnb.lottie.LottieComposition;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import lottie.LottieCompositionResultImpl;


public final class StateSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final LottieCompositionResultImpl stateSource;
	public final MutableState stateTarget;

	public StateSyncCoroutine(LottieCompositionResultImpl stateSource, MutableState stateTarget, Continuation completion) {
		super(2, completion);
		this.stateSource = stateSource;
		this.stateTarget = stateTarget;
	}

	@Override
	public final Continuation create(Object scope, Continuation continuation) {
		// Each launch gets a new instance with the same source and target, so no two runs share
		// continuation state.
		return new StateSyncCoroutine(stateSource, stateTarget, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		StateSyncCoroutine coroutine = (StateSyncCoroutine) create(scope, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		coroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// Rethrows when the resumed result carries a failure, before any state is touched.
		ResultKt.throwOnFailure(result);

		// copy the source value into the target state only when one is present
		LottieCompositionResultImpl source = this.stateSource;
		if (source.getValue() != null) {
			LottieComposition value = (LottieComposition) source.getValue();
			this.stateTarget.setValue(value);
		}
		return Unit.INSTANCE;
	}
}
