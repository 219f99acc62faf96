/*
 * Wraps a ClassDescriptor as a TypeProvider whose type is the descriptor's default type. Equality
 * and hashing are delegated to the descriptor, so two holders of equal descriptors are
 * interchangeable as map keys.
 */
package app.types;

import kotlin.jvm.internal.Intrinsics;

import reflection.ClassDescriptor;
import reflection.KotlinType;



public final class ClassDescriptorHolder implements TypeProvider {
    public final ClassDescriptor classDescriptor;

    public ClassDescriptorHolder(ClassDescriptor classDescriptor) {
        this.classDescriptor = classDescriptor;
    }

    @Override
    public final KotlinType getType() {
        return this.classDescriptor.getDefaultType();
    }

    @Override
    public final boolean equals(Object other) {
        // A null or non-holder argument maps to a null descriptor, so it matches only if this
        // holder's descriptor is null too.
        ClassDescriptorHolder holder = other instanceof ClassDescriptorHolder ? (ClassDescriptorHolder) other : null;
        ClassDescriptor otherDescriptor = holder != null ? holder.classDescriptor : null;
        return Intrinsics.areEqual(this.classDescriptor, otherDescriptor);
    }

    @Override
    public final int hashCode() {
        return this.classDescriptor.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the default type, not the descriptor itself, inside Class{...}.
        return "Class{" + this.classDescriptor.getDefaultType() + "}";
    }
}
