package lang;

import names.Maps;

/** kotlin.jvm.internal.Lambda. */
@Maps("kotlin.jvm.internal.Lambda")
public abstract class ArityLambda {
    @Maps
    public ArityLambda(int arity) {}
}
