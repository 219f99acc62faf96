package lambdas;

import names.Maps;

/** kotlin.jvm.functions.Function3; R8 renamed invoke(...) to r(...). */
@Maps("kotlin.jvm.functions.Function3")
public interface Function3 {
    @Maps("invoke")
    Object r(Object p1, Object p2, Object p3);
}
