package reflection;

import names.Maps;

/** kotlin.reflect.KProperty. */
@Maps("kotlin.reflect.KProperty")
public interface KProperty {
}
