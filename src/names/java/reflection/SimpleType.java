/*
 * Declares kotlin-reflect's SimpleType, the KotlinType that getAnyType and getDefaultType return.
 */
package reflection;

import names.Maps;

/** kotlin-reflect's kotlin.reflect.jvm.internal.impl.types.SimpleType (a KotlinType). */
@Maps("kotlin.reflect.jvm.internal.impl.types.SimpleType")
public abstract class SimpleType extends KotlinType {
    SimpleType() {
        super(null);
    }
}
