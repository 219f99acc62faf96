package r3;

import names.Maps;

/** kotlin.coroutines.jvm.internal.SuspendLambda. */
@Maps("kotlin.coroutines.jvm.internal.SuspendLambda")
public abstract class i extends c_2 {
    @Maps
    public i(int arity, p3.c_2 completion) {
        super(null);
    }

    @Maps
    public native p3.c_2 create(Object value, p3.c_2 completion);
}
