package lambdas;

import names.Maps;

/** kotlin.jvm.functions.Function2. */
@Maps("kotlin.jvm.functions.Function2")
public interface Lambda2 {
    @Maps
    Object invoke(Object p1, Object p2);
}
