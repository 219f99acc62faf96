package app.types;

import kotlin.jvm.internal.Intrinsics;

import B3.k_2;

import J4.w_2;

public final class ClassDescriptorHolder implements TypeProvider {
    public final Q3.e_2 classDescriptor;

    public ClassDescriptorHolder(Q3.e_2 classDescriptor) {
        this.classDescriptor = classDescriptor;
    }

    @Override
    public final w_2 getType() {
        // Read from the descriptor on every call, not cached.
        return this.classDescriptor.t();
    }

    /**
     * Equality uses only classDescriptor. A non-holder is compared as a null descriptor. This
     * matches hashCode below.
     */
    @Override
    public final boolean equals(Object other) {
        ClassDescriptorHolder holder = other instanceof ClassDescriptorHolder ? (ClassDescriptorHolder) other : null;
        Q3.e_2 otherDescriptor = holder != null ? holder.classDescriptor : null;
        return Intrinsics.areEqual(this.classDescriptor, otherDescriptor);
    }

    @Override
    public final int hashCode() {
        return this.classDescriptor.hashCode();
    }

    @Override
    public final String toString() {
        return "Class{" + this.classDescriptor.t() + "}";
    }
}
