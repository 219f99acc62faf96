/*
 * Stores the text, memory paragraph and persona that LlmRunner.sendCancellable keeps across a
 * suspension. On resume, it re-enters sendCancellable with this frame.
 */
package app.llm;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.pet.PersonaConfig;

/** Continuation state of LlmRunner.sendCancellable. */
public final class SendContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final LlmRunner owner;
    public String text;
    public MemoryParagraph paragraph;
    public PersonaConfig persona;

    public SendContinuation(LlmRunner owner, ContinuationImpl frame) {
        super(frame);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of an existing frame.
        this.state |= Integer.MIN_VALUE;
        return owner.sendCancellable(this);
    }
}
