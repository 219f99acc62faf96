package s4;

import names.Maps;

/** kotlin-reflect's kotlin.reflect.jvm.internal.impl.name.ClassId. */
@Maps("kotlin.reflect.jvm.internal.impl.name.ClassId")
public final class b_2 {
    private b_2(kotlin.reflect.jvm.internal.impl.name.FqName packageFqName,
            kotlin.reflect.jvm.internal.impl.name.Name topLevelName) {}
}
