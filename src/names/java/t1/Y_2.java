package t1;

import names.Maps;

/** androidx.datastore.core.State: sealed over Data, ReadException, UnInitialized and Final. */
@Maps("androidx.datastore.core.State")
public abstract sealed class Y_2 permits c_2, Q_2, O_2, a0_2 {
    @Maps(desc = "(ILkotlin/jvm/internal/DefaultConstructorMarker;)V")
    Y_2(int version, Object marker) {}
}
