package suspendblocks;

import names.Maps;

/** kotlin.coroutines.jvm.internal.SuspendLambda. */
@Maps("kotlin.coroutines.jvm.internal.SuspendLambda")
public abstract class SuspendBlock implements continuations.ContinuationHandle {
    @Maps
    public SuspendBlock(int arity, continuations.ContinuationHandle completion) {}

    @Maps(desc = "(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Lkotlin/coroutines/Continuation;")
    public native continuations.ContinuationHandle create(Object value, continuations.ContinuationHandle completion);

    @Maps
    protected abstract Object invokeSuspend(Object result);
}
