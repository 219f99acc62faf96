/*
 * Declares the two kotlin-reflect class descriptor members the code uses: the class as a receiver
 * parameter and its default type.
 */
package reflection;

import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;

import names.Maps;

/** kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor. */
@Maps("kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor")
public interface ClassDescriptor {
    @Maps
    ReceiverParameterDescriptor getThisAsReceiverParameter();

    @Maps
    SimpleType getDefaultType();
}
