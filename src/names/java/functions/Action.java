package functions;

import names.Maps;

/** kotlin.jvm.functions.Function0 (used only as a parameter type). */
@Maps("kotlin.jvm.functions.Function0")
public interface Action {
    @Maps
    Object invoke();
}
