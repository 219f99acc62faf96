package Q;

import names.Maps;

/**
 * A singleton type R8 merged several objects into: Composer.Empty (Q.l.a) and the structural
 * equality policy (m). The real objects share no type but Object. StructuralEqualityPolicy is not
 * public, so the code's field read S_2.m is mended to the public structuralEqualityPolicy() call,
 * declared as Q.d_2.m().
 */
@Maps("java.lang.Object")
public interface S_2 {
}
