package datastore;

import names.Maps;

/** androidx.datastore.core.Data; b is its value. */
@Maps("androidx.datastore.core.Data")
public final class Data extends State {
    public Data(Object value, int hashCode, int version) {
        super(version, null);
    }

    @Maps
    public native Object getValue();
}
