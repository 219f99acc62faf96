package X4;

import names.Maps;

/** kotlinx.coroutines.SupervisorJobImpl (package-private in the library; R8 had opened it). */
@Maps("kotlinx.coroutines.SupervisorJobImpl")
public final class q0_2 extends h0_2 {
    @Maps
    public q0_2(a0_2 parent) {
        super(false);
    }
}
