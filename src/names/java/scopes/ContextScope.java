package scopes;

import names.Maps;

/** kotlinx.coroutines.internal.ContextScope. */
@Maps("kotlinx.coroutines.internal.ContextScope")
public final class ContextScope implements Scope, TaskScope {
    @Maps(desc = "(Lkotlin/coroutines/CoroutineContext;)V")
    public ContextScope(Object context) {}
}
