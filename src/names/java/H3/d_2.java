package H3;

import names.Maps;

/** kotlin.reflect.KClass; m is getQualifiedName(). */
@Maps("kotlin.reflect.KClass")
public interface d_2 {
    @Maps("getQualifiedName")
    String m();
}
