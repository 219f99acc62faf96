package J4;

import names.Maps;

/** kotlin-reflect's kotlin.reflect.jvm.internal.impl.types.KotlinType. */
@Maps("kotlin.reflect.jvm.internal.impl.types.KotlinType")
public abstract class w_2 {
    w_2(kotlin.jvm.internal.DefaultConstructorMarker marker) {}
}
