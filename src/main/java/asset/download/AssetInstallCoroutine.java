package asset.download;

import app.audio.ModelManager;

import Z3.Q_2;

import l3.u_2;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Installs one AssetSpec. It downloads into a cache partial file, then moves or extracts it and
 * marks the id installed. The kind picks the path: RawFile, FileBundle or TarBz2.INSTANCE. Any
 * other kind throws.
 */
public final class AssetInstallCoroutine extends r3.i implements A3.m_2 {
    public final AssetDownloadManager manager;
    public final AssetSpec spec;
    public final int installedCount;

    public final int assetCount;

    /**
     * The 2 passed to super matches the two arguments invoke takes.
     */
    public AssetInstallCoroutine(final AssetDownloadManager manager, final AssetSpec spec, final int installedCount, final int assetCount, final p3.c_2 continuation) {
        super(2, continuation);
        this.manager = manager;
        this.spec = spec;
        this.installedCount = installedCount;
        this.assetCount = assetCount;
    }

    @Override
    public final p3.c_2 create(final Object o, final p3.c_2 continuation) {
        // Each call builds a fresh instance with the same asset and counts, so every run starts
        // from a clean state.
        return new AssetInstallCoroutine(this.manager, this.spec, this.installedCount, this.assetCount, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object continuation) {
        return ((AssetInstallCoroutine) this.create(o, (p3.c_2) continuation)).invokeSuspend(u_2.a);
    }

    /**
     * Any throwable, checked or not, leaves through sneakyThrow unchanged, so callers see the
     * original exception type.
     */
    @Override
    public final Object invokeSuspend(final Object o) {
        try {
            final q3.a_2 coroutine_SUSPENDED = q3.a_2.COROUTINE_SUSPENDED;
            a4.h_2.d0(o);
            final ModelManager modelManager = this.manager.modelManager;
            final File dirFor = modelManager.dirFor(this.spec.id);
            dirFor.mkdirs();
            final AssetKind kind = this.spec.kind;
            if (kind instanceof RawFile) {
                // Every attempt for this id shares the name dl-<id>.partial, so a file left by an
                // earlier failed run is deleted before downloading again.
                final File file = new File(this.manager.context.getCacheDir(), b.h_2.d("dl-", this.spec.id, ".partial"));
                if (file.exists()) {
                    file.delete();
                }
                final AssetDownloadManager manager = this.manager;
                // The last two arguments are 0.0 and 0.92. The bundle branch passes the same pair
                // scaled by file count.
                manager.download(this.spec.url, this.spec.displayName, file, this.installedCount, this.assetCount, this.spec.id, 0.0f, 0.92f);
                // Reached only after download returns without throwing, so a failed download never
                // switches to installing.
                AssetDownloadManager.setInstalling(manager, this.spec, this.installedCount, this.assetCount);
                w3.i.S(dirFor);
                // dirFor is created again after S runs, before the file is placed in it.
                dirFor.mkdirs();
                final File file2 = new File(dirFor, ((RawFile) kind).fileName);
                // renameTo can fail, for example across file systems. Then R receives the partial
                // file, and the partial is deleted afterwards.
                if (!file.renameTo(file2)) {
                    w3.i.R(file, file2);
                    file.delete();
                }
                modelManager.markInstalled(this.spec.id);
            }
            else {
                if (kind instanceof FileBundle) {
                    dirFor.mkdirs();
                    final List list = ((FileBundle) kind).files;
                    int size;
                    // size is at least 1 so the per-file fractions below never divide by zero. An
                    // empty list skips the loop anyway.
                    if ((size = list.size()) < 1) {
                        size = 1;
                    }
                    int n = 0;
                    for (final Object element : list) {
                        final int i = n + 1;
                        // Only true if the index has overflowed past Integer.MAX_VALUE.
                        if (n < 0) {
                            a4.h_2.c0();
                            throw null;
                        }
                        final BundledFile bundledFile2 = (BundledFile) element;
                        final File file3 = new File(dirFor, bundledFile2.fileName);
                        // Files already present with content are not downloaded again
                        if (!file3.isFile() || file3.length() <= 0L) {
                            // The index in the name gives each file its own partial. A leftover
                            // from an earlier run is removed first.
                            final File file4 = new File(this.manager.context.getCacheDir(), "dl-" + this.spec.id + "-" + n + ".partial");
                            if (file4.exists()) {
                                file4.delete();
                            }
                            final AssetDownloadManager manager2 = this.manager;
                            final String url = bundledFile2.url;
                            final String string = this.spec.displayName + " (" + bundledFile2.fileName + ")";
                            final int installedCount = this.installedCount;
                            final int assetCount = this.assetCount;
                            final String id = this.spec.id;
                            final float n2 = n;
                            final float n3 = size;
                            // With 4 files, file index 2 passes 2/4 = 0.5 and 0.92/4 = 0.23.
                            manager2.download(url, string, file4, installedCount, assetCount, id, n2 / n3, 0.92f / n3);
                            if (!file4.renameTo(file3)) {
                                w3.i.R(file4, file3);
                                file4.delete();
                            }
                        }
                        n = i;
                    }
                    // Every listed file must now exist as a regular file, including ones skipped
                    // as already present. One missing file throws, and the id is not marked
                    // installed. An empty list passes and is marked installed.
                    AssetDownloadManager.setInstalling(this.manager, this.spec, this.installedCount, this.assetCount);
                    final Iterable iterable = list;
                    if (!((Collection)iterable).isEmpty()) {
                        final Iterator iterator2 = iterable.iterator();
                        while (iterator2.hasNext()) {
                            if (!new File(dirFor, ((BundledFile)iterator2.next()).fileName).isFile()) {
                                throw new IllegalStateException(("Could not install " + this.spec.displayName + ". Please retry.").toString());
                            }
                        }
                    }
                    modelManager.markInstalled(this.spec.id);
                }
                else {
                    if (!kind.equals(TarBz2.INSTANCE)) {
                        throw new G0.e_2();
                    }
                    final File file5 = new File(this.manager.context.getCacheDir(), b.h_2.d("dl-", this.spec.id, ".partial"));
                    if (file5.exists()) {
                        file5.delete();
                    }
                    final AssetDownloadManager manager3 = this.manager;
                    manager3.download(this.spec.url, this.spec.displayName, file5, this.installedCount, this.assetCount, this.spec.id, 0.0f, 0.92f);
                    AssetDownloadManager.setInstalling(manager3, this.spec, this.installedCount, this.assetCount);
                    // Archive entries go into filesDir/models, not into dirFor. dirFor is only
                    // checked after extraction.
                    final File file6 = new File(this.manager.context.getFilesDir(), "models");
                    file6.mkdirs();
                    w3.i.S(dirFor);
                    // Each layer keeps its throwable so the close in finally can take it into
                    // account. The layers close innermost first.
                    final BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(file5));
                    Throwable inputCause = null;
                    try {
                        final y5.b_2 archiveReader = new y5.b_2(inputStream);
                        Throwable readerCause = null;
                        try {
                            final w5.d_2 archiveStream = new w5.d_2(archiveReader);
                            Throwable streamCause = null;
                            try {
                                w5.c_2 next = archiveStream.j();
                                while (next != null) {
                                    // The entry keeps its path under models, sub-folders included (the archive's top folder is the
                                    // model's id, so the files land in dirFor); blank names and names with ".." are skipped
                                    final String substringAfterLast = next.getName();
                                    if (V4.k_2.m0(substringAfterLast) || V4.k_2.d0(substringAfterLast, "..", false)) {
                                        next = archiveStream.j();
                                        continue;
                                    }
                                    final File file7 = new File(file6, substringAfterLast);
                                    // Directory entries only create the folder. File entries get
                                    // their parent created and are written through a new
                                    // FileOutputStream, which replaces any file of the same name.
                                    if (next.b()) {
                                        file7.mkdirs();
                                    }
                                    else {
                                        final File parentFile = file7.getParentFile();
                                        if (parentFile != null) {
                                            parentFile.mkdirs();
                                        }
                                        final FileOutputStream fileOutputStream = new FileOutputStream(file7);
                                        Throwable outputCause = null;
                                        try {
                                            Z0.f_2.t(archiveStream, fileOutputStream, 8192);
                                        }
                                        catch (final Throwable t) {
                                            outputCause = t;
                                            throw t;
                                        }
                                        finally {
                                            Q_2.m(fileOutputStream, outputCause);
                                        }
                                    }
                                    next = archiveStream.j();
                                }
                            }
                            catch (final Throwable t) {
                                streamCause = t;
                                throw t;
                            }
                            finally {
                                Q_2.m(archiveStream, streamCause);
                            }
                        }
                        catch (final Throwable t) {
                            readerCause = t;
                            throw t;
                        }
                        finally {
                            Q_2.m(archiveReader, readerCause);
                        }
                    }
                    catch (final Throwable t) {
                        inputCause = t;
                        throw t;
                    }
                    finally {
                        Q_2.m(inputStream, inputCause);
                    }
                    // The partial is deleted only after extraction succeeds. After a failure it
                    // stays until the next attempt deletes it before downloading.
                    file5.delete();
                    // This is a second chance. When the asset is not reported installed and dirFor
                    // cannot be prepared, the id is tried as a path under models before giving up.
                    if (!this.manager.isInstalled(this.spec) && !AssetDownloadManager.prepareDirectory(this.manager, dirFor)) {
                        // Resolve the asset id against the models directory, unless the id is already a rooted path
                        final File file8 = new File(this.spec.id);
                        final String path = file8.getPath();
                        final char separatorChar = File.separatorChar;
                        final int index = V4.k_2.k0(path, separatorChar, 0, false, 4);
                        int length;
                        if (index == 0) {
                            if (path.length() > 1 && path.charAt(1) == separatorChar) {
                                final int index2 = V4.k_2.k0(path, separatorChar, 2, false, 4);
                                if (index2 < 0) {
                                    length = 1;
                                }
                                else {
                                    final int index3 = V4.k_2.k0(path, separatorChar, index2 + 1, false, 4);
                                    length = index3 >= 0 ? index3 + 1 : path.length();
                                }
                            }
                            else {
                                length = 1;
                            }
                        }
                        else if (index > 0 && path.charAt(index - 1) == ':') {
                            length = index + 1;
                        }
                        else if (index == -1 && V4.k_2.g0(path, ':')) {
                            length = path.length();
                        }
                        else {
                            length = 0;
                        }
                        // Any positive root length counts as rooted, and the id is then used as
                        // given.
                        final boolean isRooted = length > 0;
                        File file9;
                        if (isRooted) {
                            file9 = file8;
                        }
                        else {
                            final String string2 = file6.toString();
                            if (string2.length() != 0 && !V4.k_2.g0(string2, separatorChar)) {
                                file9 = new File(string2 + separatorChar + file8);
                            }
                            else {
                                file9 = new File(string2 + file8);
                            }
                        }
                        // Failing here throws, so markInstalled is skipped.
                        if (!AssetDownloadManager.prepareDirectory(this.manager, file9)) {
                            throw new IllegalStateException(("Could not install " + this.spec.displayName + ". Please retry.").toString());
                        }
                    }
                    modelManager.markInstalled(this.spec.id);
                }
            }
            // The result is the return value of Log.i, boxed.
            return new Integer(Log.i("AssetDownloadManager", "Installed asset ".concat(this.spec.id)));
        }
        catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
