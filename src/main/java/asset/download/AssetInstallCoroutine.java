/*
 * Runs the install of one asset as a coroutine body that finishes in a single pass and never
 * suspends. create and invoke build a fresh instance holding the same manager, spec and position.
 * invokeSuspend then asks ModelManager for the id's directory, calls
 * AssetDownloadManager.download, reports setInstalling, places the bytes in the way the spec's
 * kind requires, and only after that calls markInstalled. Any exception from those steps leaves
 * the id unmarked and reaches the caller unchanged through sneakyThrow. On success the boxed
 * result of the log call is returned.
 */
package asset.download;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.compressors.bzip2.BZip2CompressorInputStream;

import app.audio.ModelManager;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Iterator;
import java.util.List;

import lang.Files;
import lang.Strings;

import util.Outlines;

/**
 * Installs one AssetSpec. It downloads into a cache partial file, then moves or extracts it and
 * marks the id installed. The kind picks the path: RawFile, FileBundle or TarBz2.INSTANCE. Any
 * other kind throws.
 */
public final class AssetInstallCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies the model manager, the context whose cache and files directories are used, and the
     * download and state-reporting calls that every branch relies on.
     */
    public final AssetDownloadManager manager;
    public final AssetSpec spec;
    /**
     * assetIndex and assetCount are only passed unchanged to download and setInstalling on each
     * call.
     */
    public final int assetIndex;

    public final int assetCount;

    /**
     * The 2 given to super is the arity of the Function2 this lambda implements.
     */
    public AssetInstallCoroutine(final AssetDownloadManager manager, final AssetSpec spec, final int assetIndex, final int assetCount, final Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.spec = spec;
        this.assetIndex = assetIndex;
        this.assetCount = assetCount;
    }

    /**
     * Each invocation starts on a new instance built from the same four values, so no run reuses
     * another run's continuation.
     */
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new AssetInstallCoroutine(this.manager, this.spec, this.assetIndex, this.assetCount, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object continuation) {
        // Starts the body with Unit as the resumed value; the first argument o is ignored by
        // create.
        return ((AssetInstallCoroutine) this.create(o, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        try {
            // If the value it was resumed with holds a failure, that exception is rethrown here,
            // before any file is touched.
            ResultKt.throwOnFailure(o);
            final ModelManager modelManager = this.manager.modelManager;
            final File modelDir = modelManager.dirFor(this.spec.id);
            // The directory exists before any branch runs. The raw branch later deletes and
            // recreates it, and the archive branch deletes it before extraction.
            modelDir.mkdirs();
            final AssetKind kind = this.spec.kind;
            if (kind instanceof RawFile) {
                final File partial = new File(this.manager.context.getCacheDir(), Outlines.concat("dl-", this.spec.id, ".partial"));
                // A partial left from an earlier failed attempt is removed, so download starts
                // with no file at that path.
                if (partial.exists()) {
                    partial.delete();
                }
                // download runs to completion without suspending. If it throws, the old contents
                // of modelDir are still in place, because the delete below has not run yet.
                this.manager.download(this.spec.url, this.spec.displayName, partial, this.assetIndex, this.assetCount, this.spec.id, 0.0f, 0.92f);
                AssetDownloadManager.setInstalling(this.manager, this.spec, this.assetIndex, this.assetCount);
                // Old contents are cleared only now, so no stale file under another name stays
                // beside the new one.
                FilesKt.deleteRecursively(modelDir);
                // modelDir is created again after deleteRecursively runs, before the file is placed
                // in it.
                modelDir.mkdirs();
                final File installedFile = new File(modelDir, ((RawFile) kind).fileName);
                // renameTo can fail, for example across file systems. Then copyTo copies the
                // partial file, and the partial is deleted afterwards.
                if (!partial.renameTo(installedFile)) {
                    Files.copyTo(partial, installedFile);
                    partial.delete();
                }
                // markInstalled runs only once the file is at installedFile, whether it was
                // renamed or copied there.
                modelManager.markInstalled(this.spec.id);
            }
            else {
                if (kind instanceof FileBundle) {
                    // Unlike the other two branches, this one never clears modelDir, so files from
                    // an earlier attempt stay, and any that are non-empty are skipped below.
                    modelDir.mkdirs();
                    final List files = ((FileBundle) kind).files;
                    int fileCount;
                    // fileCount is at least 1 so the per-file fractions below never divide by zero.
                    // An empty list skips the loop anyway.
                    if ((fileCount = files.size()) < 1) {
                        fileCount = 1;
                    }
                    int fileIndex = 0;
                    for (final Object element : files) {
                        final int nextIndex = fileIndex + 1;
                        // fileIndex turns negative only if the count passes Integer.MAX_VALUE.
                        // throwIndexOverflow throws, and the throw null after it is never reached.
                        if (fileIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        final BundledFile bundledFile = (BundledFile) element;
                        final File target = new File(modelDir, bundledFile.fileName);
                        // Files already present with content are not downloaded again
                        if (!target.isFile() || target.length() <= 0L) {
                            // Each file gets its own partial named with its index, so the files of
                            // one bundle never share a cache file. For example, the third file of
                            // id abc uses dl-abc-2.partial.
                            final File bundlePartial = new File(this.manager.context.getCacheDir(), "dl-" + this.spec.id + "-" + fileIndex + ".partial");
                            if (bundlePartial.exists()) {
                                bundlePartial.delete();
                            }
                            // The label is the display name followed by the file name in
                            // parentheses, e.g. "Model (a.bin)".
                            final String label = this.spec.displayName + " (" + bundledFile.fileName + ")";
                            // The last two arguments depend on the file's position. With 4 files,
                            // the third (fileIndex 2) gets 2/4 = 0.5 and 0.92/4 = 0.23.
                            this.manager.download(bundledFile.url, label, bundlePartial, this.assetIndex, this.assetCount, this.spec.id,
                                    (float) fileIndex / (float) fileCount, 0.92f / (float) fileCount);
                            // This is the same rename-then-copy fallback as the raw path; after a
                            // copy the partial is deleted.
                            if (!bundlePartial.renameTo(target)) {
                                Files.copyTo(bundlePartial, target);
                                bundlePartial.delete();
                            }
                        }
                        fileIndex = nextIndex;
                    }
                    AssetDownloadManager.setInstalling(this.manager, this.spec, this.assetIndex, this.assetCount);
                    // Every listed name must now exist as a regular file. One missing name aborts
                    // with the retry message, and markInstalled is not reached. This check accepts
                    // an empty file, whereas the skip test above downloads an empty file again.
                    if (!files.isEmpty()) {
                        final Iterator iterator = files.iterator();
                        while (iterator.hasNext()) {
                            if (!new File(modelDir, ((BundledFile)iterator.next()).fileName).isFile()) {
                                throw new IllegalStateException("Could not install " + this.spec.displayName + ". Please retry.");
                            }
                        }
                    }
                    modelManager.markInstalled(this.spec.id);
                }
                else {
                    // TarBz2 is matched by equals against its single INSTANCE. A kind that matches
                    // none of the three branches throws before any download or deletion.
                    if (!kind.equals(TarBz2.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    final File archivePartial = new File(this.manager.context.getCacheDir(), Outlines.concat("dl-", this.spec.id, ".partial"));
                    if (archivePartial.exists()) {
                        archivePartial.delete();
                    }
                    this.manager.download(this.spec.url, this.spec.displayName, archivePartial, this.assetIndex, this.assetCount, this.spec.id, 0.0f, 0.92f);
                    AssetDownloadManager.setInstalling(this.manager, this.spec, this.assetIndex, this.assetCount);
                    // Archive entries go into filesDir/models, not into modelDir. modelDir is only
                    // checked after extraction.
                    final File modelsDir = new File(this.manager.context.getFilesDir(), "models");
                    modelsDir.mkdirs();
                    // modelDir is removed only after the download has succeeded, and it is not
                    // recreated here, so extraction alone decides what reappears in it.
                    FilesKt.deleteRecursively(modelDir);
                    // The streams are stacked as file, buffer, bzip2 decoder and tar reader. The
                    // nested finally blocks close them innermost first, and closeFinally passes
                    // the pending exception along, so a failure while closing does not hide it.
                    final BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(archivePartial));
                    Throwable inputCause = null;
                    try {
                        final BZip2CompressorInputStream archiveReader = new BZip2CompressorInputStream(inputStream);
                        Throwable readerCause = null;
                        try {
                            final TarArchiveInputStream archiveStream = new TarArchiveInputStream(archiveReader);
                            Throwable streamCause = null;
                            try {
                                // getNextTarEntry returns null after the last entry, which ends
                                // the loop.
                                TarArchiveEntry entry = archiveStream.getNextTarEntry();
                                while (entry != null) {
                                    // The entry keeps its path under models, sub-folders included (the archive's top folder is the
                                    // model's id, so the files land in modelDir); blank names and names with ".." are skipped
                                    final String entryName = entry.getName();
                                    if (StringsKt.isBlank(entryName) || StringsKt.contains(entryName, "..", false)) {
                                        entry = archiveStream.getNextTarEntry();
                                        continue;
                                    }
                                    final File entryFile = new File(modelsDir, entryName);
                                    if (entry.isDirectory()) {
                                        entryFile.mkdirs();
                                    }
                                    else {
                                        // A parent directory is created for every file entry,
                                        // because the archive need not list a directory entry
                                        // before the files inside it.
                                        final File parentFile = entryFile.getParentFile();
                                        if (parentFile != null) {
                                            parentFile.mkdirs();
                                        }
                                        final FileOutputStream fileOutputStream = new FileOutputStream(entryFile);
                                        Throwable outputCause = null;
                                        try {
                                            // The tar stream yields only the current entry's
                                            // bytes, so each output file receives exactly one
                                            // entry. The copy uses an 8192-byte buffer.
                                            ByteStreamsKt.copyTo(archiveStream, fileOutputStream, 8192);
                                        }
                                        catch (final Throwable t) {
                                            outputCause = t;
                                            throw t;
                                        }
                                        finally {
                                            // Each output file is closed before the next entry is
                                            // read, even when the copy fails.
                                            CloseableKt.closeFinally(fileOutputStream, outputCause);
                                        }
                                    }
                                    entry = archiveStream.getNextTarEntry();
                                }
                            }
                            catch (final Throwable t) {
                                streamCause = t;
                                throw t;
                            }
                            finally {
                                CloseableKt.closeFinally(archiveStream, streamCause);
                            }
                        }
                        catch (final Throwable t) {
                            readerCause = t;
                            throw t;
                        }
                        finally {
                            CloseableKt.closeFinally(archiveReader, readerCause);
                        }
                    }
                    catch (final Throwable t) {
                        inputCause = t;
                        throw t;
                    }
                    finally {
                        CloseableKt.closeFinally(inputStream, inputCause);
                    }
                    // The archive is deleted only after extraction has finished. If extraction
                    // throws, the partial stays in the cache until the next attempt removes it at
                    // the start of this branch.
                    archivePartial.delete();
                    // This is a second chance. When the asset is not reported installed and modelDir
                    // holds no model files, the id is tried as a path under models before giving up.
                    if (!this.manager.isInstalled(this.spec) && !AssetDownloadManager.hasModelFiles(this.manager, modelDir)) {
                        // Resolve the asset id against the models directory, unless the id is already a rooted path
                        final File idFile = new File(this.spec.id);
                        final String path = idFile.getPath();
                        final char separatorChar = File.separatorChar;
                        // Example on Android, where the separator is '/': the id abc has no
                        // separator and no trailing colon, so rootLength is 0 and idDir becomes
                        // filesDir/models/abc.
                        final int firstSeparator = Strings.indexOf(path, separatorChar, 0, false, 4);
                        int rootLength;
                        // A leading separator marks a root. A single one gives length 1. With a
                        // doubled one, //server/share/x gives a root that runs through the
                        // separator after share. //server/share takes the whole path, and //server
                        // falls back to 1.
                        if (firstSeparator == 0) {
                            if (path.length() > 1 && path.charAt(1) == separatorChar) {
                                final int serverEnd = Strings.indexOf(path, separatorChar, 2, false, 4);
                                if (serverEnd < 0) {
                                    rootLength = 1;
                                }
                                else {
                                    final int shareEnd = Strings.indexOf(path, separatorChar, serverEnd + 1, false, 4);
                                    rootLength = shareEnd >= 0 ? shareEnd + 1 : path.length();
                                }
                            }
                            else {
                                rootLength = 1;
                            }
                        }
                        else if (firstSeparator > 0 && path.charAt(firstSeparator - 1) == ':') {
                            rootLength = firstSeparator + 1;
                        }
                        else if (firstSeparator == -1 && Strings.endsWith(path, ':')) {
                            rootLength = path.length();
                        }
                        else {
                            rootLength = 0;
                        }
                        final boolean isRooted = rootLength > 0;
                        File idDir;
                        if (isRooted) {
                            // A rooted id is used as the directory just as it stands, not placed
                            // under models.
                            idDir = idFile;
                        }
                        else {
                            final String modelsPath = modelsDir.toString();
                            // A separator is inserted only when modelsPath is non-empty and does
                            // not already end with one, so /data/models joined with abc gives
                            // /data/models/abc.
                            if (modelsPath.length() != 0 && !Strings.endsWith(modelsPath, separatorChar)) {
                                idDir = new File(modelsPath + separatorChar + idFile);
                            }
                            else {
                                idDir = new File(modelsPath + idFile);
                            }
                        }
                        // If this directory also lacks model files, the install fails with the
                        // same retry message and markInstalled is not reached.
                        if (!AssetDownloadManager.hasModelFiles(this.manager, idDir)) {
                            throw new IllegalStateException("Could not install " + this.spec.displayName + ". Please retry.");
                        }
                    }
                    modelManager.markInstalled(this.spec.id);
                }
            }
            // The Integer returned by Log.i becomes the coroutine's result.
            return new Integer(Log.i("AssetDownloadManager", "Installed asset ".concat(this.spec.id)));
        }
        catch (final Throwable thrown) {
            // sneakyThrow itself throws, so this throw statement is never reached. An IOException
            // from download or extraction reaches the caller as the same object, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
