package a5;

import names.Maps;

/** kotlinx.coroutines.flow.StateFlow. */
@Maps("kotlinx.coroutines.flow.StateFlow")
public interface C_2 extends A_2 {
    @Maps
    Object getValue();
}
