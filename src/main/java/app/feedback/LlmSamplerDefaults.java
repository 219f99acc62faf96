/*
 * One-time defaults step run on a preferences edit. When the sampler version is missing or below
 * 1, it writes repetition penalty 1.05, presence and frequency penalties 0, and n-gram size 0,
 * then stamps version 1. Later runs find version 1 and change nothing.
 */
package app.feedback;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LlmSamplerDefaults extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The MutablePreferences being edited; create fills it in before the body runs.
     */
    public Object preferences;

    public LlmSamplerDefaults(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call gets a fresh copy bound to the edited preferences, with arity 2.
        LlmSamplerDefaults copy = new LlmSamplerDefaults(2, completion);
        copy.preferences = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Runs the body at once with Unit as the resume value; the body has no suspension points.
        return ((LlmSamplerDefaults)create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        // Rethrows when the block is resumed with a failure, before any key is written.
        ResultKt.throwOnFailure(result);
        Preferences.Key versionKey = PetLauncher.llmSamplerVersionKey;
        Integer currentVersion = (Integer)preferences.get(versionKey);
        // A missing version counts as 0, so a new store takes the defaults.
        int version = currentVersion == null ? 0 : currentVersion;
        // For example, a stored 0 or no value writes all four defaults, while a stored 1 keeps the
        // user's current values.
        if (version < 1) {
            preferences.set(PetLauncher.llmRepetitionPenaltyKey, new Float(1.05F));
            preferences.set(PetLauncher.llmPresencePenaltyKey, new Float(0.0F));
            preferences.set(PetLauncher.llmFrequencyPenaltyKey, new Float(0.0F));
            preferences.set(PetLauncher.llmNoRepeatNgramSizeKey, new Integer(0));
            preferences.set(versionKey, new Integer(1));
        }
        return Unit.INSTANCE;
    }
}
