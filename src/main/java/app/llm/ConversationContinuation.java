package app.llm;

import com.google.ai.edge.litertlm.Conversation;

/** Continuation state of LlmRunner.produceResponse. */
public final class ConversationContinuation extends r3.c_2 {
    public Object result;
    public int state;
    public final LlmRunner owner;
    public String text;
    public B3.v_2 streamed;
    public Conversation conversation;
    public B3.v_2 rawReply;

    public ConversationContinuation(LlmRunner owner, r3.c_2 frame) {
        super(frame);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // Resumes through the static produceResponse with only this frame filled in. The sign bit
        // set above marks the call as a resumption.
        return LlmRunner.produceResponse(owner, null, null, null, null, false, false, null, (kotlin.coroutines.Continuation) (Object) this);
    }
}
