/*
 * Holds an immutable snapshot of one asset's download progress, one of the DownloadState forms
 * alongside InstallingState and FailedState. Equality compares every field by value, and the
 * null-tolerant areEqual handles totalBytes. hashCode dereferences assetName, completedIds and
 * currentId directly, so those three must not be null. totalBytes may be null.
 */
package asset.download;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import util.Outlines;

public final class DownloadingState implements DownloadState {

    public final String assetName;

    public final int assetIndex;

    public final int assetCount;

    public final long bytesDownloaded;

    /**
     * Boxed, so it can be null. hashCode counts null as 0 and equals treats two nulls as equal.
     */
    public final Long totalBytes;

    public final float overallFraction;

    /**
     * Compared by content through Set.equals, so two different sets holding the same ids make
     * equal states.
     */
    public final Set completedIds;

    public final String currentId;

    public DownloadingState(final String assetName, final int assetIndex, final int assetCount, final long bytesDownloaded, final Long totalBytes, final float overallFraction, final Set completedIds, final String currentId) {
        this.assetName = assetName;
        this.assetIndex = assetIndex;
        this.assetCount = assetCount;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytes = totalBytes;
        this.overallFraction = overallFraction;
        this.completedIds = completedIds;
        this.currentId = currentId;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DownloadingState)) {
            return false;
        }
        final DownloadingState downloadingState = (DownloadingState)o;
        // Float.compare is used instead of ==, so two NaN fractions count as equal and 0.0 differs
        // from -0.0, which keeps equals consistent with hashCode.
        return Intrinsics.areEqual(this.assetName, downloadingState.assetName) && this.assetIndex == downloadingState.assetIndex && this.assetCount == downloadingState.assetCount && this.bytesDownloaded == downloadingState.bytesDownloaded && Intrinsics.areEqual(this.totalBytes, downloadingState.totalBytes) && Float.compare(this.overallFraction, downloadingState.overallFraction) == 0 && Intrinsics.areEqual(this.completedIds, downloadingState.completedIds) && Intrinsics.areEqual(this.currentId, downloadingState.currentId);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order through Outlines.hashStep with multiplier 31, with
        // currentId added last.
        return this.currentId.hashCode() + ((this.completedIds.hashCode() + Outlines.hashStep((Outlines.hashStep(Outlines.hashStep(this.assetCount, Outlines.hashStep(this.assetIndex, this.assetName.hashCode() * 31, 31), 31), 31, this.bytesDownloaded) + ((this.totalBytes == null) ? 0 : this.totalBytes.hashCode())) * 31, 31, this.overallFraction)) * 31);
    }

    @Override
    public final String toString() {
        // The printed name is Downloading, not the class name.
        return "Downloading(assetName=" + this.assetName + ", assetIndex=" + this.assetIndex + ", assetCount=" + this.assetCount + ", bytesDownloaded=" + this.bytesDownloaded + ", totalBytes=" + this.totalBytes + ", overallFraction=" + this.overallFraction + ", completedIds=" + this.completedIds + ", currentId=" + this.currentId + ")";
    }
}
