package coroutines;

import kotlinx.coroutines.sync.Mutex;

import names.Maps;

/**
 * kotlinx.coroutines.sync.MutexImpl. owner$volatile$FU, read as owner, is the library-private
 * updater (public as access$getOwner$volatile$FU()).
 */
@Maps("kotlinx.coroutines.sync.MutexImpl")
public abstract class MutexImpl implements Mutex {
    @Maps
    public MutexImpl(boolean locked) {}

    @Maps
    public native void unlock(Object owner);

    @Maps("owner$volatile$FU")
    public static java.util.concurrent.atomic.AtomicReferenceFieldUpdater owner;
}
