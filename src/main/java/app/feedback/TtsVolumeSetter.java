/*
 * Edit step that saves the text-to-speech volume chosen by the caller, clamped to 0.2 to 1.0. It
 * also stamps tts_volume_version 2, so TtsVolumeMigration treats the store as already migrated and
 * does not change the chosen value.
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

public final class TtsVolumeSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The MutablePreferences under edit, set by create.
     */
    public Object preferences;

    /**
     * The volume as requested, before clamping; it is copied into each instance that create makes.
     */
    public final float volume;

    public TtsVolumeSetter(float volume, Continuation completion) {
        super(2, completion);
        this.volume = volume;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        TtsVolumeSetter copy = new TtsVolumeSetter(this.volume, completion);
        copy.preferences = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((TtsVolumeSetter)create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        // Rethrows a failed resume before the write.
        ResultKt.throwOnFailure(result);
        Preferences.Key volumeKey = PetLauncher.ttsVolumeKey;
        // For example, 1.4 becomes 1.0, 0.05 becomes 0.2, and 0.7 is kept.
        float finalVolume = RangesKt.coerceIn(this.volume, 0.2F, 1.0F);
        preferences.set(volumeKey, new Float(finalVolume));
        // Without this stamp, a store below version 2 would have the migration rewrite the value
        // on its next run.
        preferences.set(PetLauncher.ttsVolumeVersionKey, new Integer(2));
        return Unit.INSTANCE;
    }
}
