package datastore;

import names.Maps;

/** androidx.datastore.core.ReadException: the state after a failed read. */
@Maps("androidx.datastore.core.ReadException")
public final class ReadException extends State {
    public ReadException(Throwable readException, int version) {
        super(version, null);
    }

    @Maps
    public native Throwable getReadException();
}
