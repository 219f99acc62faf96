package I4;

import names.Maps;

/** kotlin-reflect's kotlin.reflect.jvm.internal.impl.storage.StorageManager. */
@Maps("kotlin.reflect.jvm.internal.impl.storage.StorageManager")
public interface o_2 {}
