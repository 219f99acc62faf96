/*
 * Builds kotlin-reflect function descriptors in two steps. create makes a descriptor on an owning
 * class with empty annotations and a Kind picked by number, and initialize then sets its
 * receivers, context receivers, type and value parameters, return type, modality and visibility,
 * returning a descriptor.
 */
package reflection;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.name.Name;

import names.Maps;

/**
 * kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.impl.SimpleFunctionDescriptorImpl.
 */
@Maps("kotlin.reflect.jvm.internal.impl.descriptors.impl.SimpleFunctionDescriptorImpl")
public class SimpleFunctionDescriptorImpl {
    protected SimpleFunctionDescriptorImpl(DeclarationDescriptor containingDeclaration, SimpleFunctionDescriptor original,
            Annotations annotations, Name name, CallableMemberDescriptor.Kind kind, SourceElement source) {}

    /**
     * create(owner, Annotations.EMPTY, name, kind, source): the calls leave out the annotations
     * (always EMPTY) and pass the Kind as its ordinal + 1, so a real body.
     */
    public static reflection.SimpleFunctionDescriptorImpl create(ClassDescriptor owner, Name name, int kind, SourceElement source) {
        // kind counts from 1: kind 1 picks Kind.values()[0], the first constant, and kind 2 picks
        // the second. Kind 0, or a value past the number of constants, throws
        // ArrayIndexOutOfBoundsException. Both the owner and the result pass through Object casts
        // between this code's declarations and the library types.
        return (reflection.SimpleFunctionDescriptorImpl) (Object) kotlin.reflect.jvm.internal.impl.descriptors.impl.SimpleFunctionDescriptorImpl.create((DeclarationDescriptor) (Object) owner,
                Annotations.Companion.getEMPTY(), name,
                CallableMemberDescriptor.Kind.values()[kind - 1], source);
    }

    /**
     * Use the returned descriptor. A ClassDescriptor's getThisAsReceiverParameter fits the
     * dispatch receiver, and getAnyType or getDefaultType fits the return type.
     */
    @Maps
    public native reflection.SimpleFunctionDescriptorImpl initialize(ReceiverParameterDescriptor extensionReceiver, ReceiverParameterDescriptor dispatchReceiver, java.util.List contextReceivers,
            java.util.List typeParameters, java.util.List valueParameters, KotlinType returnType, Modality modality,
            DescriptorVisibility visibility);
}
