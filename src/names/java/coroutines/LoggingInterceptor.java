package coroutines;

import names.Maps;

/** kotlinx.coroutines.CompletableJob (what SupervisorJob() returns; the name is the decompiler's). */
@Maps("kotlinx.coroutines.CompletableJob")
public interface LoggingInterceptor {}
