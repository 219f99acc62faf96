/*
 * Loads a MiniLM ONNX model and its vocabulary, and holds what EmbedTask needs to embed text: the
 * shared ORT environment, the session, the model's input names, the tokenizer and a single-thread
 * executor. Its static helpers turn the model's raw output into a unit-length float vector. They
 * do this either by masked mean pooling over token rows or by normalizing a vector the model
 * already produced. Closing it closes the session and stops the executor.
 */
package app.embed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

import ai.onnxruntime.OnnxTensor;
import ai.onnxruntime.OrtEnvironment;
import ai.onnxruntime.OrtException;
import ai.onnxruntime.OrtSession;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.File;
import java.nio.LongBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Logger;

import lang.Results;



public final class MiniLmEmbedder implements AutoCloseable {
    /**
     * Obtained from getEnvironment and left open by close().
     */
    public final OrtEnvironment environment;

    public final OrtSession session;

    /**
     * Kept in the model's declared order, which EmbedTask's positional binding relies on.
     */
    public final LinkedHashSet inputNames;
    public final ExecutorService executor;

    /**
     * Decorates the same single thread, so tasks submitted through either executor run one at a
     * time in submission order.
     */
    public final ListeningExecutorService listeningExecutor;

    public final Tokenizer tokenizer;

    public MiniLmEmbedder(File modelFile, File vocabFile) {
        Logger logger = Logger.getLogger(OrtEnvironment.class.getName());
        OrtEnvironment sharedEnvironment;
        // getEnvironment() reuses the shared environment when one already exists.
        synchronized (OrtEnvironment.class) {
            sharedEnvironment = OrtEnvironment.getEnvironment();
        }
        this.environment = sharedEnvironment;
        this.tokenizer = new Tokenizer(vocabFile);
        ExecutorService singleThread = Executors.newSingleThreadExecutor(new EmbedThreadFactory());
        this.executor = singleThread;
        this.listeningExecutor = MoreExecutors.listeningDecorator(singleThread);
        // Both files must be regular files; otherwise an IllegalArgumentException names the
        // absolute path.
        if (!modelFile.isFile()) {
            throw new IllegalArgumentException("Missing MiniLM onnx: " + modelFile.getAbsolutePath());
        }
        if (!vocabFile.isFile()) {
            throw new IllegalArgumentException("Missing MiniLM vocab: " + vocabFile.getAbsolutePath());
        }
        OrtSession.SessionOptions sessionOptions = new OrtSession.SessionOptions();
        // Intra-op threads follow the core count clamped to 4..8: two cores give 4, sixteen give
        // 8.
        sessionOptions.setIntraOpNumThreads(RangesKt.coerceIn(Runtime.getRuntime().availableProcessors(), 4, 8));
        // Sequential execution with all graph optimizations.
        sessionOptions.setExecutionMode(OrtSession.SessionOptions.ExecutionMode.SEQUENTIAL);
        sessionOptions.setOptimizationLevel(OrtSession.SessionOptions.OptLevel.ALL_OPT);
        Object outcome;
        try {
            // NNAPI is requested where possible; any throw is captured as a failure value and
            // ignored, so the session is still created without it.
            sessionOptions.addNnapi();
            outcome = Unit.INSTANCE;
        } catch (Throwable th) {
            outcome = ResultKt.createFailure(th);
        }
        Results.exceptionOrNull(outcome);
        String absolutePath = modelFile.getAbsolutePath();
        Objects.requireNonNull(absolutePath, "model path must not be null");
        OrtSession ortSession = this.environment.createSession(absolutePath, sessionOptions);
        this.session = ortSession;
        LinkedHashSet inputs = (LinkedHashSet) ortSession.getInputNames();
        this.inputNames = inputs;
        LinkedHashSet outputs = (LinkedHashSet) ortSession.getOutputNames();
        String outputName = (String) CollectionsKt.first(outputs);
        Objects.toString(this.inputNames);
    }

    public static final void putTensor(MiniLmEmbedder miniLmEmbedder, HashMap map, long[] shape, String name, long[] data) throws OrtException {
        // Names the model does not declare are skipped, so callers can offer token_type_ids to a
        // model without that input.
        if (miniLmEmbedder.inputNames.contains(name)) {
            map.put(name, OnnxTensor.createTensor(miniLmEmbedder.environment, LongBuffer.wrap(data), shape));
        }
    }

    /**
     * Averages the rows whose mask entry is nonzero, then L2-normalizes. Rows [1,2], [3,4] and
     * [9,9] with mask 1,1,0 sum to [4,6], average to [2,3] and normalize to about [0.555, 0.832].
     * Only the first min(rows, mask) rows are read, and with no counted row the result stays all
     * zeros.
     */
    public static float[] meanPool(float[][] tokens, long[] mask) {
        float[] firstRow = (float[]) ArraysKt.firstOrNull(tokens);
        // An empty token matrix gives a zero vector of width DIMENSIONS.
        int length = firstRow != null ? firstRow.length : EmbedIndexBackend.DIMENSIONS;
        float[] pooled = new float[length];
        int count = Math.min(tokens.length, mask.length);
        int i = 0;
        float counted = 0.0f;
        for (int rowIndex = 0; rowIndex < count; rowIndex++) {
            if (mask[rowIndex] != 0) {
                float[] row = tokens[rowIndex];
                for (int column = 0; column < length; column++) {
                    pooled[column] = pooled[column] + row[column];
                }
                counted += 1.0f;
            }
        }
        if (counted > 0.0f) {
            while (i < length) {
                pooled[i] = pooled[i] / counted;
                i++;
            }
        }
        normalize(pooled);
        return pooled;
    }

    public static void normalize(float[] vector) {
        // Squares are summed in a double and the root is taken as a float; [3,4] has norm 5 and
        // becomes [0.6, 0.8] in place.
        double sumOfSquares = 0.0d;
        for (float value : vector) {
            sumOfSquares += value * value;
        }
        float norm = (float) Math.sqrt(sumOfSquares);
        // A norm at or below 1e-12 leaves the vector unchanged, so an all-zero vector stays zero
        // instead of being divided by zero.
        if (norm > 1.0E-12f) {
            for (int i = 0; i < vector.length; i++) {
                vector[i] = vector[i] / norm;
            }
        }
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        try {
            this.session.close();
        } catch (Throwable th) {
            // Failures while closing the session are ignored.
            ResultKt.createFailure(th);
        }
        // Runs even if closing the session failed, interrupting a running task and dropping queued
        // ones.
        this.executor.shutdownNow();
    }

    // A batched output is pooled over its first entry; a 2-D output of equal-length
    // rows is mean-pooled, otherwise its first row is taken as the sentence vector.
    public static float[] extractEmbedding(Object output, long[] mask) {
        boolean uniform;
        float[] embedding;
        // A 3-D output such as [batch][tokens][hidden] arrives as nested arrays; an empty outer
        // array yields a zero vector of width DIMENSIONS.
        boolean nested = output instanceof Object[];
        if (nested) {
            Object first = ArraysKt.firstOrNull((Object[]) output);
            if (first == null) {
                return new float[EmbedIndexBackend.DIMENSIONS];
            }
            if (first instanceof Object[]) {
                embedding = meanPool((float[][]) first, mask);
            } else if (first instanceof float[]) {
                float[][] rows = (float[][]) output;
                // Mean pooling needs more than one row, no more rows than mask entries, and every
                // row as long as the first; a single row, such as an already pooled [1][hidden]
                // output, is copied and normalized instead.
                if (rows.length > 1 && rows.length <= mask.length) {
                    int length = rows[0].length;
                    int i = 0;
                    while (true) {
                        if (i < rows.length) {
                            if (rows[i].length != length) {
                                uniform = false;
                                break;
                            }
                            i++;
                        } else {
                            uniform = true;
                            break;
                        }
                    }
                    if (uniform) {
                        return meanPool(rows, mask);
                    }
                }
                // Copying keeps the normalization from writing into the session's output array.
                embedding = Arrays.copyOf(rows[0], rows[0].length);
                normalize(embedding);
            } else {
                throw new IllegalStateException("Unexpected ONNX nested type: " + first.getClass());
            }
            return embedding;
        }
        // A flat float[] is taken as the vector itself and normalized on a copy; any other output
        // type throws.
        if (output instanceof float[]) {
            float[] values = (float[]) output;
            float[] copy = Arrays.copyOf(values, values.length);
            normalize(copy);
            return copy;
        }
        throw new IllegalStateException("Unexpected ONNX output type: " + output.getClass());
    }
}
