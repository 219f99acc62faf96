package datastore;

import names.Maps;

/** androidx.datastore.core.Data: the state after a read that produced a value. */
@Maps("androidx.datastore.core.Data")
public final class Data extends State {
    public Data(Object value, int hashCode, int version) {
        super(version, null);
    }

    @Maps
    public native Object getValue();
}
