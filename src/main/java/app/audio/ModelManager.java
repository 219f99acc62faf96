package app.audio;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * Where the downloaded models live: one folder per model id under filesDir/models, and a marker
 * file in that folder once the id is installed (AssetInstallCoroutine writes it last, after the
 * files are in place, and deleting the folder uninstalls the id).
 */
public final class ModelManager {

    public static final String MARKER = ".installed";

    public final Context context;

    public final File root;

    public ModelManager(final Context context) {
        this.context = context;
        this.root = new File(context.getFilesDir(), "models");
    }

    public File dirFor(final String id) {
        return new File(this.root, id);
    }

    public File modelDir(final String id) {
        return dirFor(id);
    }

    public boolean isInstalled(final String id) {
        return new File(dirFor(id), MARKER).isFile();
    }

    public boolean isDownloaded(final String id) {
        return isInstalled(id);
    }

    public void markInstalled(final String id) throws IOException {
        final File dir = dirFor(id);
        dir.mkdirs();
        new File(dir, MARKER).createNewFile();
    }

    /** Makes the models folder, so the checks that follow read a folder that exists. */
    public void preload() {
        this.root.mkdirs();
    }

    public boolean exists(final String id) {
        return isInstalled(id);
    }

    /** The first .onnx file of the model whose name starts with prefix; an .int8. build first. */
    private String onnx(final String id, final String prefix) {
        final File[] files = dirFor(id).listFiles();
        if (files == null) return null;
        File best = null;
        for (final File f : files) {
            final String n = f.getName();
            if (!f.isFile() || !n.startsWith(prefix) || !n.endsWith(".onnx")) continue;
            if (best == null || (n.contains(".int8.") && !best.getName().contains(".int8."))) best = f;
        }
        return best == null ? null : best.getAbsolutePath();
    }

    private String file(final String id, final String name) {
        final File f = new File(dirFor(id), name);
        return f.exists() ? f.getAbsolutePath() : null;
    }

    /** Streaming transducer: encoder, decoder, joiner and tokens. */
    public ModelFiles transducer(final String id) {
        final ModelFiles m = new ModelFiles();
        m.encoder = onnx(id, "encoder");
        m.decoder = onnx(id, "decoder");
        m.joiner = onnx(id, "joiner");
        m.tokens = file(id, "tokens.txt");
        return m.encoder == null || m.decoder == null || m.joiner == null || m.tokens == null ? null : m;
    }

    /** NeMo CTC: one model file and tokens. */
    public ModelFiles nemo(final String id) {
        final ModelFiles m = new ModelFiles();
        m.model = onnx(id, "model");
        m.tokens = file(id, "tokens.txt");
        return m.model == null || m.tokens == null ? null : m;
    }

    /** Moonshine: encoder, merged decoder and tokens. */
    public ModelFiles moonshine(final String id) {
        final ModelFiles m = new ModelFiles();
        m.encoder = onnx(id, "encoder");
        m.mergedDecoder = onnx(id, "merged_decoder");
        m.tokens = file(id, "tokens.txt");
        return m.encoder == null || m.mergedDecoder == null || m.tokens == null ? null : m;
    }

    /** Kitten TTS: model, voices.bin, tokens and the espeak-ng data folder. */
    public ModelFiles kitten(final String id) {
        final ModelFiles m = new ModelFiles();
        m.model = onnx(id, "model");
        m.voices = file(id, "voices.bin");
        m.tokens = file(id, "tokens.txt");
        m.dataDir = file(id, "espeak-ng-data");
        return m.model == null || m.voices == null || m.tokens == null || m.dataDir == null ? null : m;
    }

    /** VITS/Piper TTS: a model and tokens; lexicon, espeak-ng data and dict when present. */
    public ModelFiles vits(final String id) {
        final ModelFiles m = new ModelFiles();
        m.model = onnx(id, "");
        m.tokens = file(id, "tokens.txt");
        m.lexicon = orEmpty(file(id, "lexicon.txt"));
        m.dataDir = orEmpty(file(id, "espeak-ng-data"));
        m.dictDir = orEmpty(file(id, "dict"));
        return m.model == null || m.tokens == null ? null : m;
    }

    private static String orEmpty(final String s) {
        return s == null ? "" : s;
    }
}
