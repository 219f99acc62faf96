package g5;

import names.Maps;

/** kotlinx.coroutines.sync.Mutex (spilled-field type). */
@Maps("kotlinx.coroutines.sync.Mutex")
public interface a_2 {}
