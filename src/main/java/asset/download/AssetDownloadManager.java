/*
 * Installs the catalog's models through runInstall. runInstall holds a mutex so that one run
 * proceeds at a time, walks AssetCatalog.assets in order, skips what isInstalled reports as
 * present and hands each remaining asset to AssetInstallCoroutine on the IO dispatcher. Progress
 * goes through the shared state flow: download publishes byte-level DownloadingState,
 * setInstalling publishes InstallingState, and a run ends on ReadyState or FailedState. Each
 * published progress state carries completedIds, recomputed from disk. Overall fractions place an
 * asset's own progress in its slot, from index to index + 1, out of the asset count.
 */
package asset.download;

import android.content.Context;
import android.util.Log;

import app.audio.ModelManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Downloads and installs the models of AssetCatalog, one after the other, and publishes the
 * progress in state (the model card draws it). runInstall skips the assets already installed and
 * stops at the first failure with a FailedState; running it again retries from there.
 */
public final class AssetDownloadManager {

    private static final String TAG = "AssetDownloadManager";

    public final Context context;

    public final ModelManager modelManager;

    /**
     * Starts at IdleState and afterwards always holds the latest download, install, ready or
     * failure state.
     */
    public final MutableStateFlow<DownloadState> state = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);

    /** One install run at a time. */
    private final Mutex lock = MutexKt.Mutex(false);

    public AssetDownloadManager(final Context context, final ModelManager modelManager) {
        this.context = context;
        this.modelManager = modelManager;
    }

    /** Installed: marked so, with its files in its folder. */
    public boolean isInstalled(final AssetSpec spec) {
        // The model manager's installed mark comes first; without it, nothing on disk counts.
        if (!this.modelManager.isInstalled(spec.id)) {
            return false;
        }
        final File dir = this.modelManager.dirFor(spec.id);
        final AssetKind kind = spec.kind;
        // A raw file asset needs its one file to exist as a regular file, not as a directory.
        if (kind instanceof RawFile) {
            return new File(dir, ((RawFile) kind).fileName).isFile();
        }
        // A bundle counts only when every listed file exists; one missing file makes the whole
        // asset not installed.
        if (kind instanceof FileBundle) {
            for (final Object file : ((FileBundle) kind).files) {
                if (!new File(dir, ((BundledFile) file).fileName).isFile()) {
                    return false;
                }
            }
            return true;
        }
        // Any other kind, such as an archive, counts as installed when its folder holds anything
        // besides the mark.
        return hasModelFiles(this, dir);
    }

    Set<String> completedIds() {
        final Set<String> ids = new LinkedHashSet<>();
        for (final AssetSpec spec : AssetCatalog.assets) {
            if (isInstalled(spec)) {
                ids.add(spec.id);
            }
        }
        // Installed ids in catalog order, as a read-only set, rebuilt from disk on every call.
        return Collections.unmodifiableSet(ids);
    }

    /**
     * Fetches url into file, publishing DownloadingState as the bytes come in. The asset is index
     * of count; this file covers the fraction fracStart to fracStart + fracSpan of that asset.
     */
    public void download(final String url, final String name, final File file, final int index, final int count,
                         final String id, final float fracStart, final float fracSpan) throws IOException {
        // Computed once before the transfer, so every DownloadingState for this file carries the
        // same completed set.
        final Set<String> done = completedIds();
        final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(30_000);
        connection.setReadTimeout(30_000);
        try {
            final int code = connection.getResponseCode();
            // Any status outside 200 to 299 fails the download with a message that FailedState
            // will later show.
            if (code < 200 || code > 299) {
                throw new IOException("Could not download " + name + " (HTTP " + code + "). Please retry.");
            }
            final long length = connection.getContentLengthLong();
            // An unknown length (zero or less) leaves total null. Progress then stays at
            // fracStart, and the length check after the loop is skipped.
            final Long total = length > 0 ? Long.valueOf(length) : null;
            long bytes = 0;
            this.state.setValue(new DownloadingState(name, index, count, 0L, total, (index + fracStart) / count, done, id));
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                final byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = in.read(buffer)) >= 0) {
                    out.write(buffer, 0, n);
                    bytes += n;
                    // Example: index 1 of count 5, fracStart 0, fracSpan 0.9, with half the bytes
                    // in, gives (1 + 0.45) / 5 = 0.29.
                    final float part = total != null ? Math.min(1f, (float) bytes / length) : 0f;
                    this.state.setValue(new DownloadingState(name, index, count, bytes, total,
                            (index + fracStart + fracSpan * part) / count, done, id));
                }
            }
            // When the length is known, a stream that ends early or runs past it is treated as a
            // failed download.
            if (total != null && bytes != length) {
                throw new IOException("Could not download " + name + " (incomplete). Please retry.");
            }
        } finally {
            // Runs on both success and failure, so each download releases its connection.
            connection.disconnect();
        }
    }

    public static void setInstalling(final AssetDownloadManager manager, final AssetSpec spec, final int index, final int count) {
        // Shows installing at 92% of the asset's slot: for index 1 of count 5, that is 1.92 / 5 =
        // 0.384.
        manager.state.setValue(new InstallingState(spec.displayName, index, count, (index + 0.92f) / count,
                manager.completedIds(), spec.id));
    }

    /** Whether dir is a folder holding the model's files (anything besides the installed mark). */
    public static boolean hasModelFiles(final AssetDownloadManager manager, final File dir) {
        final String[] names = dir.list();
        // list() returns null when dir is not a directory or cannot be read.
        if (names == null) {
            return false;
        }
        for (final String name : names) {
            if (!ModelManager.MARKER.equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * suspend fun runInstall(): under the lock, installs each catalog asset that is not installed
     * (AssetInstallCoroutine on Dispatchers.IO), then publishes ReadyState, or FailedState with the
     * first failure's message. The frame is InstallContinuation (label 1: lock taken, 2: an install
     * returned).
     */
    public static Object runInstall(final AssetDownloadManager manager, final Continuation continuation) {
        final InstallContinuation frame;
        // A set sign bit means this frame is being resumed; subtracting it restores the label the
        // run stopped at.
        if (continuation instanceof InstallContinuation && (((InstallContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (InstallContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new InstallContinuation(manager, continuation);
        }
        final Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        final Object result = frame.result;
        boolean installReturned = false;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.lock = manager.lock;
                frame.label = 1;
                // Suspends until the mutex is free; the resumed call then re-enters at label 1.
                if (manager.lock.lock(null, frame) == suspended) {
                    return suspended;
                }
                // The lock was free: go on at once.
            case 1:
                ResultKt.throwOnFailure(result);
                // The iterator and counters live in the frame, so after each suspended install the
                // loop carries on with the next asset.
                frame.iterator = AssetCatalog.assets.iterator();
                frame.size = AssetCatalog.assets.size();
                frame.assetCount = frame.size;
                frame.index = 0;
                frame.completedCount = 0;
                break;
            case 2:
                // An install finished after suspending. Its result is checked inside the try, so a
                // failure still ends in FailedState.
                installReturned = true;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        boolean suspending = false;
        try {
            if (installReturned) {
                ResultKt.throwOnFailure(result);
                frame.completedCount++;
            }
            while (frame.iterator.hasNext()) {
                final AssetSpec spec = (AssetSpec) frame.iterator.next();
                // The index also advances for skipped assets, so each asset keeps its catalog
                // position in the progress fractions.
                final int index = frame.index++;
                if (manager.isInstalled(spec)) {
                    frame.completedCount++;
                    continue;
                }
                frame.assetIndex = index;
                frame.label = 2;
                final Object installed = BuildersKt.withContext(Dispatchers.getIO(),
                        (Function2) new AssetInstallCoroutine(manager, spec, index, frame.assetCount, null), frame);
                if (installed == suspended) {
                    // Keeps the lock held for the pending install; the resumed run at label 2
                    // releases it when it ends.
                    suspending = true;
                    return suspended;
                }
                frame.completedCount++;
            }
            manager.state.setValue(ReadyState.INSTANCE);
        } catch (final CancellationException e) {
            // Cancellation propagates without publishing FailedState; the finally block still
            // unlocks.
            throw e;
        } catch (final Throwable t) {
            frame.failedCount++;
            Log.e(TAG, "Install failed", t);
            // A failure without a message falls back to a generic retry prompt.
            final String message = t.getMessage() != null ? t.getMessage() : "Download failed. Please retry.";
            manager.state.setValue(new FailedState(message, manager.completedIds()));
        } finally {
            if (!suspending) {
                manager.lock.unlock(null);
            }
        }
        return Unit.INSTANCE;
    }
}
