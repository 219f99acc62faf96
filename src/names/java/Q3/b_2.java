package Q3;

import names.Maps;

/** kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor. */
@Maps("kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor")
public interface b_2 {
}
