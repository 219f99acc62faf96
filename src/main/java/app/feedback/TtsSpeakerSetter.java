/*
 * Edit step that saves the speaker id given by the caller under tts_speaker_id, replacing the
 * earlier value. The id is stored as given, with no range check. create passes the captured id
 * into each new instance together with the edited preferences.
 */
package app.feedback;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TtsSpeakerSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured speaker id, copied into every instance that create builds.
     */
    public final int speakerId;
    /**
     * The MutablePreferences under edit, assigned in create.
     */
    public Object preferences;

    public TtsSpeakerSetter(int speakerId, Continuation completion) {
        super(2, completion);
        this.speakerId = speakerId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        TtsSpeakerSetter copy = new TtsSpeakerSetter(speakerId, completion);
        copy.preferences = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Runs a fresh copy at once with Unit as the resume value; the body has no suspension
        // points.
        return ((TtsSpeakerSetter)create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        // A failed resume is rethrown before the write.
        ResultKt.throwOnFailure(result);
        // Boxed to match the Integer type of the key.
        preferences.set(PetLauncher.ttsSpeakerIdKey, new Integer(speakerId));
        return Unit.INSTANCE;
    }
}
