package continuations;

import names.Maps;

/** kotlin.coroutines.Continuation. */
@Maps("kotlin.coroutines.Continuation")
public interface ContinuationHandle {}
