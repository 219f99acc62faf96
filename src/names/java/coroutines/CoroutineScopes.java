package coroutines;

import names.Maps;

/**
 * CoroutineScope(context) and SupervisorJob(). logger() is SupervisorJob() with R8's dropped
 * default parent, so it keeps a real body; no class-level mapping.
 */
public final class CoroutineScopes {
    private CoroutineScopes() {}

    @Maps(value = "CoroutineScope", owner = "kotlinx.coroutines.CoroutineScopeKt")
    public static native scopes.Scope scopeOf(kotlin.coroutines.CoroutineContext context);

    /** SupervisorJob() with its default null parent. */
    public static LoggingInterceptor logger() {
        return (LoggingInterceptor) (Object) kotlinx.coroutines.SupervisorKt.SupervisorJob((kotlinx.coroutines.Job) null);
    }
}
