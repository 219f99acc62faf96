/*
 * Keeps the suspended state of LlmRunner.generate, including its MutexImpl lock, and re-enters
 * generate with this frame when resumed.
 */
package app.llm;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import coroutines.MutexImpl;

/** Continuation state of LlmRunner.generate. */
public final class GenerateContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final LlmRunner owner;
    public MutexImpl lock;

    public GenerateContinuation(LlmRunner owner, ContinuationImpl frame) {
        super(frame);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption, so generate continues from the stored state.
        this.state |= Integer.MIN_VALUE;
        return owner.generate(this);
    }
}
