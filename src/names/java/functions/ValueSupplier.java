package functions;

import names.Maps;

/** kotlin.jvm.functions.Function0; get() is invoke(). */
@Maps("kotlin.jvm.functions.Function0")
public interface ValueSupplier {
    @Maps("invoke")
    Object get();
}
