/*
 * Edit step that moves the stored speech-to-text model id onto the current model. If the saved id
 * is in AppPreferences.sttModelAliases, it is replaced with the current id. A missing id, or an id
 * outside that set, is left as it is.
 */
package app.feedback;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SttModelMigration extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The MutablePreferences under edit, set by create.
     */
    public Object preferences;

    public SttModelMigration(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SttModelMigration copy = new SttModelMigration(2, completion);
        copy.preferences = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SttModelMigration)create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        // Rethrows a failed resume before the preferences are read.
        ResultKt.throwOnFailure(result);
        Preferences.Key modelKey = PetLauncher.sttModelIdKey;
        String modelId = (String)preferences.get(modelKey);
        // With no id saved, nothing is written and the key stays absent.
        if (modelId != null) {
            // An id in the alias set maps to the current model id; any other id maps to itself.
            String newModelId = AppPreferences.sttModelAliases.contains(modelId) ? "sherpa-onnx-moonshine-base-en-quantized-2026-02-27" : modelId;
            // Writes only when the id actually changes, so a store already on the current id, or
            // on an id outside the set, is not modified.
            if (!newModelId.equals(modelId)) {
                preferences.set(modelKey, newModelId);
            }
        }
        return Unit.INSTANCE;
    }
}
