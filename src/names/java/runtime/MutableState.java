package runtime;

import names.Maps;

/**
 * androidx.compose.runtime.MutableState (app/overlay's Compose code). It extends the other names
 * of the same class (Q.Y_2, composition.ValueHolder), which the code hands it to.
 */
@Maps("androidx.compose.runtime.MutableState")
public interface MutableState extends Q.Y_2, composition.ValueHolder {
    @Maps
    Object getValue();

    @Maps
    void setValue(Object value);
}
