/*
 * Edit step that always replaces the memory paragraph preference. It splits the text in
 * paragraphText into lines with MemoryParagraph.lines, builds a paragraph from those lines with
 * buildParagraph, and writes the result under memoryParagraphKey.
 */
package app.feedback;

import androidx.datastore.preferences.core.MutablePreferences;

import java.util.List;

import app.llm.MemoryParagraph;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MemoryParagraphDefaults extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The MutablePreferences being edited, set by create.
     */
    public Object preferences;

    public MemoryParagraphDefaults(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Every call runs on a new copy holding that call's preferences.
        MemoryParagraphDefaults copy = new MemoryParagraphDefaults(2, completion);
        copy.preferences = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((MemoryParagraphDefaults)create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        // A failed resume is rethrown before the store is touched.
        ResultKt.throwOnFailure(result);
        String paragraphText = "";
        List lines = MemoryParagraph.lines(paragraphText);
        int maxTotal = 1500;
        int maxLine = 250;
        // Builds the paragraph from the loaded lines, using the limits 250 and 1500 in that
        // argument order.
        String defaultMemory = MemoryParagraph.buildParagraph(maxLine, lines, maxTotal);
        // No version check guards this write, so each run overwrites whatever memory paragraph was
        // saved before.
        preferences.set(PetLauncher.memoryParagraphKey, defaultMemory);
        return Unit.INSTANCE;
    }
}
