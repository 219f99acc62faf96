package Z4;

import names.Maps;

/** kotlinx.coroutines.channels.ReceiveChannel (low confidence: only a spilled-field type). */
@Maps("kotlinx.coroutines.channels.ReceiveChannel")
public interface b_2 {}
