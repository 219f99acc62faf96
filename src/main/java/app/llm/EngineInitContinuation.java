package app.llm;

import com.google.ai.edge.litertlm.Engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

/** Continuation state of LlmRunner.initEngine. */
public final class EngineInitContinuation extends ContinuationImpl {
    public Object result;
    public int spilledInt;
    public final LlmRunner owner;
    public int state;
    public Engine engine;
    public int phase;
    public Mutex lock;
    public LlmRunner runner;

    public EngineInitContinuation(LlmRunner owner, ContinuationImpl frame) {
        super(frame);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption, so initEngine continues from this frame.
        this.state |= Integer.MIN_VALUE;
        return owner.initEngine(this);
    }
}
