/*
 * Takes EmbedIndexBackend through its life: with no model files, ensureReady and indexing return
 * false. Once TinyMiniLm writes the files, it indexes trimmed texts and rejects blank ones. A
 * repeat of the latest entry succeeds without a second record. Queries rank nearer texts first,
 * and clearing empties the index and deletes the catalog. Releasing leaves the backend not ready.
 * Each suspend call runs synchronously through run.
 */
package app.embed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IndexDocumentJobTest {

    @Test
    public void indexesFactsQueriesTheNearerFirstAndClears() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File modelDir = Files.createTempDirectory("minilm").toFile();
        // The model directory is empty at this point, so the backend cannot open yet.
        EmbedIndexBackend store = new EmbedIndexBackend(context, modelDir);

        // Without the model files the store stays closed and nothing is indexed.
        assertFalse(run(c -> store.ensureReady(c)));
        assertFalse(run(c -> new IndexDocumentJob("cats like fish", store).invoke(c)));

        // With the files written, the next ensureReady opens the store.
        TinyMiniLm.write(modelDir);
        assertTrue(run(c -> store.ensureReady(c)));
        // Surrounding spaces are trimmed; the stored entry is "cats like fish".
        assertTrue(run(c -> new IndexDocumentJob("  cats like fish ", store).invoke(c)));
        assertTrue(run(c -> new IndexDocumentJob("dogs like bones", store).invoke(c)));
        // Repeating the latest entry succeeds without a second record.
        assertTrue(run(c -> new IndexDocumentJob("dogs like bones", store).invoke(c)));
        // Text that is all spaces is refused.
        assertFalse(run(c -> new IndexDocumentJob("   ", store).invoke(c)));

        assertEquals(List.of("cats like fish", "dogs like bones"), store.getIndexed().getValue());
        // The query shares "fish" with the first text, so that text ranks first; 4 is more than
        // the two entries, so both come back.
        assertEquals(List.of("cats like fish", "dogs like bones"), store.query("the sea fish", 4));
        assertEquals(List.of("dogs like bones", "cats like fish"), store.query("dogs in the park", 4));
        // After indexing, the database file and the catalog exist on disk.
        assertTrue(store.getDbFile().isFile());
        assertTrue(store.catalogFile().isFile());

        run(c -> new ClearStoreJob(store).clear(c));
        assertEquals(List.of(), store.getIndexed().getValue());
        assertEquals(List.of(), store.query("the sea fish", 4));
        // Clearing deletes the catalog file as well as the entries.
        assertFalse(store.catalogFile().exists());

        run(c -> new ReleaseLockJob(store).release(c));
        // Releasing closes the store, so it reports not ready.
        assertFalse(store.isReady());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T run(Function1<Continuation, Object> block) throws InterruptedException {
        // runBlocking drives the suspend call, and the result is cast to whatever type the caller
        // expects.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> block.invoke(cont));
    }
}
