package app.builtins.mapping;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

import T3.K;

import java.util.List;

public final class CloneableClassScope extends C4.i {
    public static final Name cloneName = Name.identifier("clone");

    /**
     * Supplies exactly one synthesized member named clone on the owner class. It is OPEN, so
     * subclasses may override it.
     */
    @Override
    public final List h() {
        SourceElement source = SourceElement.NO_SOURCE;
        // GivenFunctionsMemberScope keeps containingClass private; its protected getter reads it.
        T3.b_2 owner = this.getContainingClass();
        K cloneFunction = K.d1(owner, cloneName, 1, source);
        ReceiverParameterDescriptor receiver = owner.H0();
        EmptyList empty = EmptyList.INSTANCE;
        cloneFunction.f1(null, receiver, empty, empty, empty, z4.d_2.e(owner).e(), Modality.OPEN, DescriptorVisibilities.PROTECTED);
        return CollectionsKt.listOf(cloneFunction);
    }

    public CloneableClassScope(StorageManager storageManager, T3.b_2 containingClass) {
        super(storageManager, containingClass);
    }
}
