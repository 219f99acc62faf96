package app.embed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * A tiny stand-in for the MiniLM model files, made in the test: vocab.txt and model.onnx, an ONNX
 * graph with MiniLM's inputs (input_ids, attention_mask, token_type_ids: int64 [1, n]) whose output
 * last_hidden_state [1, n, 384] is a Gather of the ids from a fixed random embedding table. The
 * protobuf bytes are written by hand.
 */
public final class TinyMiniLm {
    static final List<String> VOCAB = List.of("[PAD]", "[UNK]", "[CLS]", "[SEP]",
            "cats", "dogs", "like", "fish", "bones", "the", "sea", "park", "##s");
    static final int DIM = 384;

    private TinyMiniLm() {}

    /** Writes model.onnx and vocab.txt into dir. */
    public static void write(File dir) throws IOException {
        dir.mkdirs();
        for (Map.Entry<String, byte[]> file : files().entrySet()) {
            Files.write(new File(dir, file.getKey()).toPath(), file.getValue());
        }
    }

    /** model.onnx and vocab.txt by name. */
    public static Map<String, byte[]> files() {
        return Map.of("vocab.txt", String.join("\n", VOCAB).concat("\n").getBytes(StandardCharsets.UTF_8),
                "model.onnx", model());
    }

    static byte[] model() {
        Random random = new Random(7);
        ByteBuffer table = ByteBuffer.allocate(VOCAB.size() * DIM * 4).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < VOCAB.size() * DIM; i++) {
            table.putFloat((float) random.nextGaussian());
        }
        Proto initializer = new Proto().int64(1, VOCAB.size()).int64(1, DIM).int64(2, 1 /* FLOAT */)
                .string(8, "embeddings").bytes(9, table.array());
        Proto node = new Proto().string(1, "embeddings").string(1, "input_ids")
                .string(2, "last_hidden_state").string(3, "gather").string(4, "Gather");
        Proto graph = new Proto().message(1, node).string(2, "tiny_minilm").message(5, initializer)
                .message(11, valueInfo("input_ids", 7 /* INT64 */, false))
                .message(11, valueInfo("attention_mask", 7, false))
                .message(11, valueInfo("token_type_ids", 7, false))
                .message(12, valueInfo("last_hidden_state", 1, true));
        Proto opset = new Proto().string(1, "").int64(2, 13);
        return new Proto().int64(1, 7 /* IR version */).string(2, "test").message(7, graph)
                .message(8, opset).toByteArray();
    }

    /** A tensor value of shape [1, n] (or [1, n, 384] when hidden). */
    private static Proto valueInfo(String name, int elemType, boolean hidden) {
        Proto shape = new Proto().message(1, new Proto().int64(1, 1)).message(1, new Proto().string(2, "n"));
        if (hidden) {
            shape.message(1, new Proto().int64(1, DIM));
        }
        Proto tensor = new Proto().int64(1, elemType).message(2, shape);
        return new Proto().string(1, name).message(2, new Proto().message(1, tensor));
    }

    /** Protobuf wire format: varints and length-delimited fields. */
    private static final class Proto {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();

        Proto int64(int field, long value) {
            varint((long) field << 3);
            varint(value);
            return this;
        }

        Proto string(int field, String value) {
            return bytes(field, value.getBytes(StandardCharsets.UTF_8));
        }

        Proto message(int field, Proto value) {
            return bytes(field, value.toByteArray());
        }

        Proto bytes(int field, byte[] value) {
            varint(((long) field << 3) | 2);
            varint(value.length);
            out.write(value, 0, value.length);
            return this;
        }

        byte[] toByteArray() {
            return out.toByteArray();
        }

        private void varint(long value) {
            while ((value & ~0x7FL) != 0) {
                out.write((int) ((value & 0x7F) | 0x80));
                value >>>= 7;
            }
            out.write((int) value);
        }
    }
}
