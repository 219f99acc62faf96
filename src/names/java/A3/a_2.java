package A3;

import names.Maps;

/** kotlin.jvm.functions.Function0; R8 renamed invoke() to e(). */
@Maps("kotlin.jvm.functions.Function0")
public interface a_2 extends l3.c_2 {
    @Maps("invoke")
    Object e();
}
