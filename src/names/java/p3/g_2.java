package p3;

import names.Maps;

/** kotlin.coroutines.CoroutineContext.Key (no members). */
@Maps("kotlin.coroutines.CoroutineContext$Key")
public interface g_2 {}
