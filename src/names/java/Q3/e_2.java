package Q3;

import names.Maps;

/** kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor. */
@Maps("kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor")
public interface e_2 {
    @Maps("getDefaultType")
    J4.A_2 t();
}
