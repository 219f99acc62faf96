package d5;

import names.Maps;

/** kotlinx.coroutines.internal.OnUndeliveredElementKt; a is callUndeliveredElement. */
public final class b_2 {
    private b_2() {}

    @Maps(value = "callUndeliveredElement", owner = "kotlinx.coroutines.internal.OnUndeliveredElementKt")
    public static native void a(kotlin.jvm.functions.Function1 onUndelivered, Object element, p3.h_2 context);
}
