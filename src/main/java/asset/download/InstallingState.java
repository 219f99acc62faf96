/*
 * Holds an immutable snapshot for the step after an asset's bytes have arrived. It has the same
 * fields as DownloadingState except the byte counts. Equality compares every field by value.
 * hashCode dereferences assetName, completedIds and currentId directly, so none of them may be
 * null.
 */
package asset.download;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import util.Outlines;

public final class InstallingState implements DownloadState {

    public final String assetName;

    public final int assetIndex;

    public final int assetCount;

    public final float overallFraction;

    public final Set completedIds;

    public final String currentId;

    public InstallingState(final String assetName, final int assetIndex, final int assetCount, final float overallFraction, final Set completedIds, final String currentId) {
        this.assetName = assetName;
        this.assetIndex = assetIndex;
        this.assetCount = assetCount;
        this.overallFraction = overallFraction;
        this.completedIds = completedIds;
        this.currentId = currentId;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InstallingState)) {
            return false;
        }
        final InstallingState installingState = (InstallingState)o;
        // Float.compare makes NaN equal to NaN and separates 0.0 from -0.0, which matches how the
        // float enters hashCode.
        return Intrinsics.areEqual(this.assetName, installingState.assetName) && this.assetIndex == installingState.assetIndex && this.assetCount == installingState.assetCount && Float.compare(this.overallFraction, installingState.overallFraction) == 0 && Intrinsics.areEqual(this.completedIds, installingState.completedIds) && Intrinsics.areEqual(this.currentId, installingState.currentId);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order through Outlines.hashStep with multiplier 31, with
        // currentId added last.
        return this.currentId.hashCode() + ((this.completedIds.hashCode() + Outlines.hashStep(Outlines.hashStep(this.assetCount, Outlines.hashStep(this.assetIndex, this.assetName.hashCode() * 31, 31), 31), 31, this.overallFraction)) * 31);
    }

    @Override
    public final String toString() {
        // The printed name is Installing, not the class name.
        return "Installing(assetName=" + this.assetName + ", assetIndex=" + this.assetIndex + ", assetCount=" + this.assetCount + ", overallFraction=" + this.overallFraction + ", completedIds=" + this.completedIds + ", currentId=" + this.currentId + ")";
    }
}
