package B3;

import names.Maps;

/** kotlin.jvm.internal.Lambda (base class of lambda classes, constructor takes the arity). */
@Maps("kotlin.jvm.internal.Lambda")
public abstract class l {
    @Maps
    public l(int arity) {}
}
