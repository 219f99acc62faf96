package lambdas;

import names.Maps;

/** kotlin.jvm.functions.Function0. */
@Maps("kotlin.jvm.functions.Function0")
public interface Lambda0 {
    @Maps
    Object invoke();
}
