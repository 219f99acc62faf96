package coroutines;

import names.Maps;

/** kotlinx.coroutines.CompletableJob (what SupervisorJob() returns). */
@Maps("kotlinx.coroutines.CompletableJob")
public interface LoggingInterceptor {
}
