/*
 * Keeps the local state of AssetDownloadManager.runInstall across suspensions: the lock, the
 * iterator and the counters live here between resumes. invokeSuspend records the resumed result
 * and re-enters runInstall with this same object.
 */
package asset.download;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class InstallContinuation extends ContinuationImpl {

    public Mutex lock;

    public Iterator iterator;

    public int index;

    public int assetCount;

    public int assetIndex;

    public int size;

    public int completedCount;

    public int failedCount;

    public Object result;

    public int label;

    public final AssetDownloadManager manager;

    public InstallContinuation(final AssetDownloadManager manager, final Continuation continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label follows Kotlin's continuation convention, telling
        // runInstall that it is being resumed with this object rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return AssetDownloadManager.runInstall(this.manager, this);
    }
}
