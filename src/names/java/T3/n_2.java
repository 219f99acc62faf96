package T3;

import names.Maps;

/**
 * The type of kotlin-reflect's ExtensionReceiver.declarationDescriptor, a CallableDescriptor.
 * app.types.ExtensionReceiver casts its callable to this name, so R8 had narrowed the field to one
 * implementation; which one the code does not tell, so it maps to the field's declared type,
 * kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor.
 */
@Maps("kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor")
public interface n_2 {
}
