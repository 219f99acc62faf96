package A3;

import names.Maps;

/** kotlin.jvm.functions.Function2 (invoke kept its name). */
@Maps("kotlin.jvm.functions.Function2")
public interface m_2 extends l3.c_2 {
    @Maps
    Object invoke(Object p1, Object p2);
}
