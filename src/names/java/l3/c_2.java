package l3;

import names.Maps;

/** kotlin.Function, the marker supertype of every function type (cast to Function1 / Function0). */
@Maps("kotlin.Function")
public interface c_2 {}
