package t1;

import names.Maps;

/** androidx.datastore.core.Data; b is its value. */
@Maps("androidx.datastore.core.Data")
public final class c_2 extends Y_2 {
    public c_2(Object value, int hashCode, int version) {
        super(version, null);
    }

    @Maps("getValue")
    public native Object getB();
}
