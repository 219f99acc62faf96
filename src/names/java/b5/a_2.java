package b5;

import names.Maps;

/** kotlinx.coroutines.flow.internal.AbortFlowException. */
@Maps("kotlinx.coroutines.flow.internal.AbortFlowException")
public final class a_2 extends java.util.concurrent.CancellationException {
    @Maps
    public a_2(Object owner) {}
}
