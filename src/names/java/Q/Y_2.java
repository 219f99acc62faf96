package Q;

import names.Maps;

/** androidx.compose.runtime.MutableState. */
@Maps("androidx.compose.runtime.MutableState")
public interface Y_2 extends R0_2 {
    @Maps
    void setValue(Object value);
}
