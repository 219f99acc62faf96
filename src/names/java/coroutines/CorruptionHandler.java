package coroutines;

import names.Maps;

/** kotlinx.coroutines.CoroutineScope: the field of DataStoreOwner under this name holds the scope. */
@Maps("kotlinx.coroutines.CoroutineScope")
public interface CorruptionHandler {
}
