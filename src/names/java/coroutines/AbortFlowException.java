/*
 * Declares the library's flow-abort cancellation exception so that app code can create one for an
 * owner object.
 */
package coroutines;

import names.Maps;

/** kotlinx.coroutines.flow.internal.AbortFlowException. */
@Maps("kotlinx.coroutines.flow.internal.AbortFlowException")
public final class AbortFlowException extends java.util.concurrent.CancellationException {
    @Maps
    public AbortFlowException(Object owner) {}
}
