package datastore;

import names.Maps;

/** androidx.datastore.core.ReadException; b is the exception the read failed with. */
@Maps("androidx.datastore.core.ReadException")
public final class ReadException extends State {
    public ReadException(Throwable readException, int version) {
        super(version, null);
    }

    @Maps
    public native Throwable getReadException();
}
