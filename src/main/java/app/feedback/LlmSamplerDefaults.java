package app.feedback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import prefs.PreferenceKey;
import prefs.PreferencesView;

/**
 * One-time sampler defaults, guarded by llmSamplerVersionKey.
 */
public final class LlmSamplerDefaults extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;

    public LlmSamplerDefaults(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LlmSamplerDefaults copy = new LlmSamplerDefaults(2, completion);
        copy.preferences = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LlmSamplerDefaults)create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PreferencesView preferences = (PreferencesView) this.preferences;
        ResultKt.throwOnFailure(result);
        PreferenceKey versionKey = PetLauncher.llmSamplerVersionKey;
        Integer currentVersion = (Integer)preferences.get(versionKey);
        // A missing version counts as 0, so new installs get the defaults too.
        int version = currentVersion == null ? 0 : currentVersion;
        // Runs only while the version is below 1. After that, sampler values the user changes are
        // never overwritten here.
        if (version < 1) {
            preferences.put(PetLauncher.llmRepetitionPenaltyKey, new Float(1.05F));
            preferences.put(PetLauncher.llmPresencePenaltyKey, new Float(0.0F));
            preferences.put(PetLauncher.llmFrequencyPenaltyKey, new Float(0.0F));
            preferences.put(PetLauncher.llmNoRepeatNgramSizeKey, new Integer(0));
            // Recording version 1 is what stops this block from running again. Raise both numbers
            // together to push new defaults.
            preferences.put(versionKey, new Integer(1));
        }
        return Unit.INSTANCE;
    }
}
