package app.overlay;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ui.FocusRequester;




/**
 * The input field's focus effect: requests focus for the field in a single step.
 */
public final class FocusRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester focusRequester;

    public FocusRequestCoroutine(FocusRequester focusRequester, Continuation continuation) {
        super(2, continuation);
        this.focusRequester = focusRequester;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Keeps the same focus requester and attaches the new continuation.
        return new FocusRequestCoroutine(this.focusRequester, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        FocusRequestCoroutine coroutine = (FocusRequestCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure result, so focus is not requested when the coroutine resumed with an
        // error.
        ResultKt.throwOnFailure(result);
        // No suspension point, so the request runs synchronously inside invokeSuspend.
        this.focusRequester.requestFocus();
        return Unit.INSTANCE;
    }
}
