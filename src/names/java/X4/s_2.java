package X4;

import names.Maps;

/** kotlinx.coroutines.Job.Key; i is the static Job.Key instance. */
@Maps("kotlinx.coroutines.Job$Key")
public final class s_2 implements p3.g_2 {
    private s_2() {}

    @Maps(value = "Key", owner = "kotlinx.coroutines.Job")
    public static s_2 i;
}
