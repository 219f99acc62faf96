package app.pet;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link MappingCollector#emit}. */
public final class MappingCollectorEmitContinuation extends ContinuationImpl
{
    public int label;
    public Object result;
    public final MappingCollector collector;

    public MappingCollectorEmitContinuation(final MappingCollector collector, final Continuation continuation)
    {
        super(continuation);
        this.collector = collector;
    }

	@Override
    public final Object invokeSuspend(final Object result)
    {
        // emit is re-entered with null as its value, so the resumed value reaches it only through
        // this field.
        this.result = result;
        // OR sets only the sign bit, so the lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
