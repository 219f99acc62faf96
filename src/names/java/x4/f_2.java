package x4;

import names.Maps;

/** kotlin-reflect's kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue. */
@Maps("kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue")
public final class f_2 {
    private f_2(s4.b_2 classId, int arrayNestedness) {}
}
