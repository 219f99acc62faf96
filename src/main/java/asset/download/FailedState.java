/*
 * Pairs a message string with a set of ids as the failed form of DownloadState. Equality compares
 * both by value. hashCode dereferences both directly, so neither may be null.
 */
package asset.download;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class FailedState implements DownloadState {

    public final String message;

    public final Set completedIds;

    public FailedState(final String message, final Set completedIds) {
        this.message = message;
        this.completedIds = completedIds;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FailedState)) {
            return false;
        }
        final FailedState failedState = (FailedState)o;
        return Intrinsics.areEqual(this.message, failedState.message) && Intrinsics.areEqual(this.completedIds, failedState.completedIds);
    }

    @Override
    public final int hashCode() {
        // Example: a message hash of 2 and a set hash of 5 give 2 * 31 + 5 = 67.
        return this.completedIds.hashCode() + this.message.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Failed(message=" + this.message + ", completedIds=" + this.completedIds + ")";
    }
}
