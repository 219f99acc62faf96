package app.llm;

/** Continuation state of ChatEngine2.generate. */
public final class GenerateContinuation extends r3.c_2 {
    public Object result;
    public int state;
    public final ChatEngine2 owner;
    public g5.c_2 flow;

    public GenerateContinuation(ChatEngine2 owner, r3.c_2 frame) {
        super(frame);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption, so generate continues from this frame.
        this.state |= Integer.MIN_VALUE;
        return owner.generate((kotlin.coroutines.Continuation) (Object) this);
    }
}
