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
}
