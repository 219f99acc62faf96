package handlers;

import names.Maps;

/** androidx.datastore.core.handlers.NoOpCorruptionHandler. */
@Maps("androidx.datastore.core.handlers.NoOpCorruptionHandler")
public final class ErrorHandler {
    public ErrorHandler() {}
}
