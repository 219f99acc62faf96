package app.overlay;

import controllers.ReleasableController;

import lambdas.Lambda2;

import continuations.ContinuationHandle;
import suspension.SuspendSignal;
import suspendblocks.SuspendBlock;
import scopes.TaskScope;
import results.ReflectionUtils;
import base.UnitValue;

/**
 * Coroutine body that releases the controller in a single step.
 */
public final class ReleaseCoroutine extends SuspendBlock implements Lambda2 {
    public final ReleasableController controller;

    public ReleaseCoroutine(ReleasableController controller, ContinuationHandle continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        // Keeps the same controller and attaches the new continuation.
        return new ReleaseCoroutine(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReleaseCoroutine coro = (ReleaseCoroutine) create((TaskScope)obj, (ContinuationHandle)obj2);
        UnitValue unit = UnitValue.INSTANCE;
        coro.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendSignal cs = SuspendSignal.COROUTINE_SUSPENDED;
        // Rethrows a failure result, so release is skipped when the coroutine resumed with an
        // error.
        ReflectionUtils.throwOnFailure(result);
        // No suspension point, so release runs synchronously inside invokeSuspend.
        this.controller.release();
        return UnitValue.INSTANCE;
    }
}
