package R3;

import names.Maps;

/** kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated. */
@Maps("kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated")
public interface a_2 {
    @Maps("getAnnotations")
    h_2 v();
}
