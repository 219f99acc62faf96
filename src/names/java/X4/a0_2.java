package X4;

import names.Maps;

/** kotlinx.coroutines.Job; l is the suspending join(). */
@Maps("kotlinx.coroutines.Job")
public interface a0_2 extends p3.h_2 {
    @Maps("join")
    Object l(p3.c_2 continuation);
}
