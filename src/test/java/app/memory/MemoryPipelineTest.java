/*
 * Tests MemoryPipeline with an embedding store whose model directory starts empty, so saves are
 * queued until TinyMiniLm.write puts a model there. The first test saves one fact early, adds the
 * model, and saves another. It sees both indexed in order, then runs the memory screen's
 * clear-all. The second test stores a memory paragraph and checks that it is queued with a new
 * fact. The warm-up coroutine must then index both and empty the paragraph, and releasing the
 * store must leave it not ready. Each test first resets the DataStore through setParagraph, so
 * values written by other tests in the same run do not carry over.
 */
package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKt;
import androidx.lifecycle.ViewModelKt;

import app.chat.MemoryViewModel;
import app.chat.ClearMemoriesCoroutine;
import app.embed.EmbedIndexBackend;
import app.embed.TinyMiniLm;
import app.feedback.AppPreferences;
import app.feedback.DataStoreHolder;
import app.feedback.PetLauncher;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MemoryPipelineTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void remembersAFactQueuedBeforeTheStoreIsReadyThenTheNextAndClearsAll() throws Exception {
        // null wipes the preferences and stores no paragraph, so only the facts saved below are in
        // play.
        setParagraph(null);
        // A new temporary directory for each test, empty until TinyMiniLm.write fills it.
        File modelDir = Files.createTempDirectory("minilm").toFile();
        EmbedIndexBackend store = new EmbedIndexBackend(context, modelDir);
        MemoryPipeline pipeline = new MemoryPipeline(store, new Notifier(), new AppPreferences(context));
        MemoryViewModel memoryScreen = new MemoryViewModel(pipeline);

        // No model yet: the fact is normalized and waits in the queue.
        await(c -> new IndexCoroutine(pipeline, "  cats like\n fish ", "yes").invoke(c));
        assertEquals(List.of("cats like fish"), new ArrayList<>(pipeline.getQueue()));
        // Nothing is indexed yet, so the memory screen lists nothing.
        assertEquals(List.of(), memoryScreen.getMemories().getValue());

        // With the model the queued fact is indexed first, then the new one.
        TinyMiniLm.write(modelDir);
        await(c -> new IndexCoroutine(pipeline, "dogs like bones", "yes").invoke(c));
        assertTrue(pipeline.getQueue().isEmpty());
        // The view model's list comes oldest first; a copy is reversed so the newest-first order
        // can be compared without touching the original.
        List<String> newestFirst = new ArrayList<>(memoryScreen.getMemories().getValue());
        Collections.reverse(newestFirst);
        assertEquals(List.of("dogs like bones", "cats like fish"), newestFirst);

        // The memory screen's clear-all, launched on its view model's scope as ClearMemoriesAction does.
        Job clear = BuildersKt.launch(ViewModelKt.getViewModelScope(memoryScreen), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (Function2) new ClearMemoriesCoroutine(memoryScreen, null));
        // viewModelScope dispatches on the main thread, which Robolectric runs only when its
        // looper is idled. The loop therefore idles it every 10 ms, for up to 10 s.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!clear.isCompleted() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(clear.isCompleted());
        assertEquals(List.of(), memoryScreen.getMemories().getValue());
        // After clear-all the store finds no match for a fact it held, and its catalog file is
        // gone.
        assertEquals(List.of(), store.query("cats like fish", 4));
        assertFalse(store.catalogFile().exists());
    }

    @Test
    public void warmOnResumeIndexesThePendingParagraphAndTheQueueThenRelease() throws Exception {
        setParagraph("cats like fish");
        File modelDir = Files.createTempDirectory("minilm").toFile();
        EmbedIndexBackend store = new EmbedIndexBackend(context, modelDir);
        AppPreferences prefs = new AppPreferences(context);
        MemoryPipeline pipeline = new MemoryPipeline(store, new Notifier(), prefs);

        // Before the model is there, both the paragraph and the new fact are queued.
        await(c -> pipeline.saveEntry("dogs like bones", "yes", c));
        assertEquals(List.of("cats like fish", "dogs like bones"), new ArrayList<>(pipeline.getQueue()));

        // On resume: launched on the pipeline's scope as ResumeObserver does.
        TinyMiniLm.write(modelDir);
        // Launched on the pipeline's own scope; await on join waits until the warm-up has
        // finished.
        Job warm = BuildersKt.launch(pipeline.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new WarmCoroutine(pipeline, null));
        await(warm::join);
        // Both entries are indexed in queue order, paragraph first.
        assertEquals(List.of("cats like fish", "dogs like bones"), store.getIndexed().getValue());
        assertTrue(pipeline.getQueue().isEmpty());
        // The paragraph is taken in, so it is not indexed again.
        assertEquals("", await(prefs::readMemoryParagraph));

        await(c -> new app.embed.ReleaseLockJob(store).release(c));
        // Once release has completed, the store reports it is not ready.
        assertFalse(store.isReady());
    }

    /**
     * Clears every preference, not only the paragraph, before optionally storing the new text.
     */
    private void setParagraph(String text) throws InterruptedException {
        await(c -> PreferencesKt.edit(DataStoreHolder.getDataStore(context), (p, c2) -> {
            MutablePreferences prefs = (MutablePreferences) p;
            prefs.clear();
            if (text != null) {
                prefs.set(PetLauncher.memoryParagraphKey, text);
            }
            return Unit.INSTANCE;
        }, c));
    }

    /**
     * The unchecked cast lets the caller's expected type decide T; a wrong type fails with a
     * ClassCastException where the result is used.
     */
    @SuppressWarnings("unchecked")
    private static <T> T await(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke((Continuation<Object>) c));
    }
}
