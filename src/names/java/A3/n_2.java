package A3;

import names.Maps;

/** kotlin.jvm.functions.Function4; R8 renamed invoke(...) to q(...). */
@Maps("kotlin.jvm.functions.Function4")
public interface n_2 extends l3.c_2 {
    @Maps("invoke")
    Object q(Object p1, Object p2, Object p3, Object p4);
}
