package R3;

import names.Maps;

/** kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations. */
@Maps("kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations")
public interface h_2 {
}
