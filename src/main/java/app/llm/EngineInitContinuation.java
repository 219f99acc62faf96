package app.llm;

import com.google.ai.edge.litertlm.Engine;

/** Continuation state of ChatEngine2.initEngine. */
public final class EngineInitContinuation extends r3.c_2 {
    public Object result;
    public int stateA;
    public final ChatEngine2 owner;
    public int flags;
    public Engine engine;
    public int phase;
    public g5.a_2 config;
    public ChatEngine2 chatEngine;

    public EngineInitContinuation(ChatEngine2 owner, r3.c_2 frame) {
        super(frame);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Here the resumption bit goes into flags, not stateA. Keep the two fields distinct.
        this.flags |= Integer.MIN_VALUE;
        return owner.initEngine((kotlin.coroutines.Continuation) (Object) this);
    }
}
