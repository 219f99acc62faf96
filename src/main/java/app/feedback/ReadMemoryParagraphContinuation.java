package app.feedback;

import app.llm.MemoryParagraph;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame holding the state between suspensions of AppPreferences.readMemoryParagraph, including the
 * MemoryParagraph it needs after resuming.
 */
public final class ReadMemoryParagraphContinuation extends ContinuationImpl {
    public MemoryParagraph helper;
    public Object result;
    public int label;
    public final AppPreferences owner;

    public ReadMemoryParagraphContinuation(AppPreferences owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks this frame as resumed, so state numbers must stay below it.
        label |= 1 << 31;
        return owner.readMemoryParagraph(this);
    }
}
