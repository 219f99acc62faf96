package T3;

import names.Maps;

/** kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor (also named Q3.e_2). */
@Maps("kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor")
public interface b_2 {
    @Maps("getThisAsReceiverParameter")
    u_2 H0();
}
