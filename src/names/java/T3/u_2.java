package T3;

import names.Maps;

/** kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor. */
@Maps("kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor")
public interface u_2 {}
