/*
 * Edit step that saves the text-to-speech speed chosen by the caller. The value is clamped to the
 * range 0.8 to 1.5 before it is stored under tts_speed, so the store never receives a speed
 * outside that range from this step.
 */
package app.feedback;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class TtsSpeedSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The MutablePreferences under edit, set by create.
     */
    public Object preferences;
    /**
     * The speed as requested, before clamping; create copies it into each new instance.
     */
    public final float speed;

    public TtsSpeedSetter(float speed, Continuation completion) {
        super(2, completion);
        this.speed = speed;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        TtsSpeedSetter copy = new TtsSpeedSetter(this.speed, completion);
        copy.preferences = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((TtsSpeedSetter)create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        // Rethrows a failed resume before anything is written.
        ResultKt.throwOnFailure(result);
        Preferences.Key speedKey = PetLauncher.ttsSpeedKey;
        // For example, 2.0 becomes 1.5, 0.5 becomes 0.8, and 1.2 is kept as it is.
        float finalSpeed = RangesKt.coerceIn(this.speed, 0.8F, 1.5F);
        preferences.set(speedKey, new Float(finalSpeed));
        return Unit.INSTANCE;
    }
}
