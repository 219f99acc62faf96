package a5;

import names.Maps;

/**
 * kotlinx.coroutines.flow.MutableStateFlow. The code's l(null, value) is R8's inlined setValue
 * (StateFlowImpl.updateState, private in the library); the mended call is setValue(value).
 */
@Maps("kotlinx.coroutines.flow.MutableStateFlow")
public interface W_2 extends C_2 {
    @Maps
    void setValue(Object value);
}
