package T3;

import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;

import names.Maps;

/** kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor (also named Q3.e_2). */
@Maps("kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor")
public interface b_2 {
    @Maps("getThisAsReceiverParameter")
    ReceiverParameterDescriptor H0();
}
