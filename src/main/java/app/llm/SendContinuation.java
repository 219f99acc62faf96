package app.llm;

import app.pet.PersonaConfig;

/** Continuation state of ChatEngine2.sendCancellable. */
public final class SendContinuation extends r3.c_2 {
    public Object result;
    public int state;
    public final ChatEngine2 owner;
    public String text;
    public ConversationStore session;
    public PersonaConfig response;

    public SendContinuation(ChatEngine2 owner, r3.c_2 frame) {
        super(frame);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption, so sendCancellable gets back this same
        // frame with its saved fields.
        this.state |= Integer.MIN_VALUE;
        return owner.sendCancellable((kotlin.coroutines.Continuation) (Object) this);
    }
}
