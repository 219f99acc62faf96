/*
 * Gives a class descriptor a member scope whose only declared function is a synthesized clone.
 * GivenFunctionsMemberScope is built from a storage manager and the owning class, and
 * computeDeclaredFunctions supplies its function list.
 */
package app.builtins.mapping;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

import java.util.List;

import reflection.ClassDescriptor;
import reflection.DescriptorUtils;
import reflection.GivenFunctionsMemberScope;
import reflection.SimpleFunctionDescriptorImpl;

public final class CloneableClassScope extends GivenFunctionsMemberScope {
    public static final Name cloneName = Name.identifier("clone");

    /**
     * Supplies exactly one synthesized member named clone on the owner class. It is OPEN, so
     * subclasses may override it.
     */
    @Override
    public final List computeDeclaredFunctions() {
        SourceElement source = SourceElement.NO_SOURCE;
        // GivenFunctionsMemberScope keeps containingClass private; its protected getter reads it.
        ClassDescriptor owner = this.getContainingClass();
        // The function is owned by the containing class and has no source element.
        SimpleFunctionDescriptorImpl cloneFunction = SimpleFunctionDescriptorImpl.create(owner, cloneName, 1, source);
        ReceiverParameterDescriptor receiver = owner.getThisAsReceiverParameter();
        EmptyList empty = EmptyList.INSTANCE;
        // It takes the owner's this-receiver and returns the Any type from the owner's built-ins,
        // with protected visibility. The three empty lists give it no further parameters.
        cloneFunction.initialize(null, receiver, empty, empty, empty, DescriptorUtils.getBuiltIns(owner).getAnyType(), Modality.OPEN, DescriptorVisibilities.PROTECTED);
        // Each call builds a new descriptor; nothing here caches it.
        return CollectionsKt.listOf(cloneFunction);
    }

    public CloneableClassScope(StorageManager storageManager, ClassDescriptor containingClass) {
        super(storageManager, containingClass);
    }
}
