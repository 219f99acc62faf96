package a5;

import names.Maps;

/** kotlinx.coroutines.flow.Flow (a field type only). */
@Maps("kotlinx.coroutines.flow.Flow")
public interface A_2 {}
