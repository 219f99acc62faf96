/*
 * Writes a tiny model and vocabulary with TinyMiniLm into a temp directory, opens MiniLmEmbedder
 * on them, and embeds three texts through EmbedTask on the embedder's executor. It checks the
 * three input names and their order, a vector length of 384, unit length, and that texts giving
 * equal tokens embed identically while unlike texts stay apart.
 */
package app.embed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.ai.edge.localagents.rag.models.EmbedData;
import com.google.ai.edge.localagents.rag.models.EmbeddingRequest;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmbedTaskTest {

    @Test
    public void embedsTextsIntoDistinctUnitVectorsThroughOnnxRuntime() throws Exception {
        File dir = Files.createTempDirectory("minilm").toFile();
        TinyMiniLm.write(dir);
        try (MiniLmEmbedder embedder = new MiniLmEmbedder(new File(dir, "model.onnx"), new File(dir, "vocab.txt"))) {
            // The three input names must appear in this order.
            assertEquals(List.of("input_ids", "attention_mask", "token_type_ids"), List.copyOf(embedder.inputNames));

            List<Float> fish = embed(embedder, "Cats like fish.");
            List<Float> bones = embed(embedder, "Dogs like bones");
            // Lower-casing, collapsed spaces and the full stop split off give the same tokens as
            // the first text.
            List<Float> fishAgain = embed(embedder, "CATS   like  FISH .");

            assertEquals(384, fish.size());
            assertEquals(384, bones.size());
            assertEquals(1.0, norm(fish), 1e-4);
            assertEquals(1.0, norm(bones), 1e-4);
            // Case, spacing and the split-off full stop give the same tokens, so the same vector.
            assertEquals(1.0, dot(fish, fishAgain), 1e-5);
            // With unit vectors the dot product is the cosine similarity, so below 0.9 means the
            // vectors are clearly apart.
            assertTrue("different texts embed apart: " + dot(fish, bones), dot(fish, bones) < 0.9);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Float> embed(MiniLmEmbedder embedder, String text) throws Exception {
        EmbeddingRequest<String> request = EmbeddingRequest.create(ImmutableList.of(EmbedData.create(text)));
        // EmbedTask runs on the embedder's own executor; get blocks until the vector is ready.
        return (List<Float>) embedder.listeningExecutor.submit(new EmbedTask(request, embedder)).get();
    }

    private static double norm(List<Float> v) {
        // For a unit vector, the square root of its dot product with itself is 1.
        return Math.sqrt(dot(v, v));
    }

    /**
     * Only a's length is used, so both lists are expected to be the same length, 384 here.
     */
    private static double dot(List<Float> a, List<Float> b) {
        double sum = 0;
        for (int i = 0; i < a.size(); i++) {
            sum += a.get(i) * b.get(i);
        }
        return sum;
    }
}
