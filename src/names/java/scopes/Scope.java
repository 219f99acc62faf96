package scopes;

import names.Maps;

/** kotlinx.coroutines.CoroutineScope. */
@Maps("kotlinx.coroutines.CoroutineScope")
public interface Scope {
}
