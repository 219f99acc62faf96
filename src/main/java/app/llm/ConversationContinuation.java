/*
 * Holds the locals that LlmRunner.produceResponse keeps across a suspension: the text, the
 * conversation, and the streamed and raw reply refs. invokeSuspend re-enters produceResponse with
 * this frame.
 */
package app.llm;

import com.google.ai.edge.litertlm.Conversation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

/** Continuation state of LlmRunner.produceResponse. */
public final class ConversationContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final LlmRunner owner;
    public String text;
    public Ref.ObjectRef streamed;
    public Conversation conversation;
    public Ref.ObjectRef rawReply;

    public ConversationContinuation(LlmRunner owner, ContinuationImpl frame) {
        super(frame);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption of an existing frame.
        this.state |= Integer.MIN_VALUE;
        // Every other argument is null or false, so only this frame carries the resumed call's
        // data.
        return LlmRunner.produceResponse(owner, null, null, null, null, false, false, null, this);
    }
}
