package app.overlay;

import kotlin.ResultKt;
import kotlin.Unit;

import controllers.ReleasableController;

import lambdas.Lambda2;

import continuations.ContinuationHandle;
import suspendblocks.SuspendBlock;

/**
 * The input field's focus effect: requests focus for the field in a single step (release is
 * FocusRequester.requestFocus).
 */
public final class FocusRequestCoroutine extends SuspendBlock implements Lambda2 {
    public final ReleasableController focusRequester;

    public FocusRequestCoroutine(ReleasableController focusRequester, ContinuationHandle continuation) {
        super(2, continuation);
        this.focusRequester = focusRequester;
    }

    @Override
    public final ContinuationHandle create(Object scope, ContinuationHandle continuation) {
        // Keeps the same focus requester and attaches the new continuation.
        return new FocusRequestCoroutine(this.focusRequester, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        FocusRequestCoroutine coroutine = (FocusRequestCoroutine) create(scope, (ContinuationHandle) continuation);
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
        this.focusRequester.release();
        return Unit.INSTANCE;
    }
}
