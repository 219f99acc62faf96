package g5;

import kotlinx.coroutines.sync.Mutex;

import names.Maps;

/**
 * kotlinx.coroutines.sync.MutexImpl; a is unlock(owner). o is the library-private
 * owner$volatile$FU updater (public as access$getOwner$volatile$FU()).
 */
@Maps("kotlinx.coroutines.sync.MutexImpl")
public abstract class c_2 implements Mutex {
    @Maps
    public c_2(boolean locked) {}

    @Maps("unlock")
    public native void a(Object owner);

    @Maps("owner$volatile$FU")
    public static java.util.concurrent.atomic.AtomicReferenceFieldUpdater o;
}
