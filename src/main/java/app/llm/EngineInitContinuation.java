package app.llm;

import com.google.ai.edge.litertlm.Engine;

/** Continuation state of LlmRunner.initEngine. */
public final class EngineInitContinuation extends r3.c_2 {
    public Object result;
    public int spilledInt;
    public final LlmRunner owner;
    public int state;
    public Engine engine;
    public int phase;
    public g5.a_2 lock;
    public LlmRunner runner;

    public EngineInitContinuation(LlmRunner owner, r3.c_2 frame) {
        super(frame);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption, so initEngine continues from this frame.
        this.state |= Integer.MIN_VALUE;
        return owner.initEngine((kotlin.coroutines.Continuation) (Object) this);
    }
}
