/*
 * One-time migration of the stored text-to-speech volume to version 2. When tts_volume_version is
 * 2 or higher, the preferences are left alone. Otherwise the volume is set to 1.0 if it is missing
 * or above 1.0, and kept between 0.2 and 1.0 in every other case. The step then stamps version 2
 * so that later runs skip it.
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

public final class TtsVolumeMigration extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The MutablePreferences under edit, assigned in create.
     */
    public Object preferences;

    public TtsVolumeMigration(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        TtsVolumeMigration copy = new TtsVolumeMigration(2, completion);
        copy.preferences = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((TtsVolumeMigration)create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        // A failed resume is rethrown before any key is read.
        ResultKt.throwOnFailure(result);
        Preferences.Key versionKey = PetLauncher.ttsVolumeVersionKey;
        Integer currentVersion = (Integer)preferences.get(versionKey);
        // A missing version reads as 0, so every store without the stamp is migrated.
        int version = currentVersion == null ? 0 : currentVersion;
        if (version >= 2) {
            return Unit.INSTANCE;
        } else {
            Preferences.Key volumeKey = PetLauncher.ttsVolumeKey;
            Float currentVol = (Float)preferences.get(volumeKey);
            // For example, no saved volume or 1.7 gives 1.0, 0.1 rises to 0.2, and 0.6 stays 0.6.
            float finalVol = currentVol == null || currentVol.floatValue() > 1.0F
                ? 1.0F
                : RangesKt.coerceIn(currentVol.floatValue(), 0.2F, 1.0F);

            preferences.set(volumeKey, new Float(finalVol));
            // Stamped together with the volume; a store left without the stamp would have its
            // volume clamped again on the next run.
            preferences.set(versionKey, new Integer(2));
            return Unit.INSTANCE;
        }
    }
}
