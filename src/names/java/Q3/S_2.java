package Q3;

import names.Maps;

/** kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.SourceElement. */
@Maps("kotlin.reflect.jvm.internal.impl.descriptors.SourceElement")
public interface S_2 {}
