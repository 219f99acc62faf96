package X4;

import names.Maps;

/** kotlinx.coroutines.DispatcherExecutor (package-private in the library); h is its dispatcher. */
@Maps("kotlinx.coroutines.DispatcherExecutor")
public final class G_2 implements java.util.concurrent.Executor {
    @Maps("dispatcher")
    public r_2 h;

    @Maps
    public G_2(r_2 dispatcher) {}

    @Maps
    public native void execute(Runnable block);
}
