package J4;

import names.Maps;

/** kotlin-reflect's kotlin.reflect.jvm.internal.impl.types.SimpleType (a KotlinType). */
@Maps("kotlin.reflect.jvm.internal.impl.types.SimpleType")
public abstract class A_2 extends w_2 {
    A_2() {
        super(null);
    }
}
