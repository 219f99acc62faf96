package datastore;

import names.Maps;

/** androidx.datastore.core.State: sealed over Data, ReadException, UnInitialized and Final. */
@Maps("androidx.datastore.core.State")
public abstract sealed class State permits Data, ReadException, UnInitialized, Final {
    @Maps(desc = "(ILkotlin/jvm/internal/DefaultConstructorMarker;)V")
    State(int version, Object marker) {}
}
