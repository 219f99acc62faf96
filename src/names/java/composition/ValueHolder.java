package composition;

import names.Maps;

/** androidx.compose.runtime.MutableState, as app.overlay.StateSetter holds it (the picker's query). */
@Maps("androidx.compose.runtime.MutableState")
public interface ValueHolder {
    @Maps
    void setValue(Object value);
}
