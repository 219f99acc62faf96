/*
 * Declares the abstract kotlin-reflect type base; SimpleType calls its package-private constructor
 * with null.
 */
package reflection;

import names.Maps;

/** kotlin-reflect's kotlin.reflect.jvm.internal.impl.types.KotlinType. */
@Maps("kotlin.reflect.jvm.internal.impl.types.KotlinType")
public abstract class KotlinType {
    KotlinType(kotlin.jvm.internal.DefaultConstructorMarker marker) {}
}
