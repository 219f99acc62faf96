/*
 * Holds a value triple that ties one Java class id to its Kotlin read-only and mutable class ids.
 * Equality, hashing and the string form all cover the three fields in the same order.
 */
package app.builtins.mapping;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

public final class PlatformMutabilityMapping {
    public final ClassId javaClass;
    public final ClassId kotlinReadOnly;
    public final ClassId kotlinMutable;

    public PlatformMutabilityMapping(ClassId javaClass, ClassId kotlinReadOnly, ClassId kotlinMutable) {
        this.javaClass = javaClass;
        this.kotlinReadOnly = kotlinReadOnly;
        this.kotlinMutable = kotlinMutable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformMutabilityMapping)) {
            return false;
        }
        PlatformMutabilityMapping platformMutabilityMapping = (PlatformMutabilityMapping) obj;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal, so equality is
        // decided field by field in declaration order.
        return Intrinsics.areEqual(this.javaClass, platformMutabilityMapping.javaClass) && Intrinsics.areEqual(this.kotlinReadOnly, platformMutabilityMapping.kotlinReadOnly) && Intrinsics.areEqual(this.kotlinMutable, platformMutabilityMapping.kotlinMutable);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain ((javaClass*31)+kotlinReadOnly)*31+kotlinMutable; for
        // field hashes 1, 2 and 3 this gives (31+2)*31+3 = 1026.
        return this.kotlinMutable.hashCode() + ((this.kotlinReadOnly.hashCode() + (this.javaClass.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PlatformMutabilityMapping(javaClass=" + this.javaClass + ", kotlinReadOnly=" + this.kotlinReadOnly + ", kotlinMutable=" + this.kotlinMutable + ")";
    }
}
