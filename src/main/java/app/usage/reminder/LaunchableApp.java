/*
 * Immutable record of one launcher app: package name, display label and last-use time in epoch
 * milliseconds. LaunchableAppsJob stores 0 there when no use was found.
 */
package app.usage.reminder;

import kotlin.jvm.internal.Intrinsics;

import util.Outlines;


public final class LaunchableApp {
    public final String packageName;
    public final String label;
    public final long lastUsedMs;

    /**
     * The time comes first in this constructor, before package name and label, unlike the field
     * order.
     */
    public LaunchableApp(long lastUsedMs, String packageName, String label) {
        this.packageName = packageName;
        this.label = label;
        this.lastUsedMs = lastUsedMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LaunchableApp)) {
            return false;
        }
        LaunchableApp launchableApp = (LaunchableApp) obj;
        return Intrinsics.areEqual(this.packageName, launchableApp.packageName) && Intrinsics.areEqual(this.label, launchableApp.label) && this.lastUsedMs == launchableApp.lastUsedMs;
    }

    @Override
    public final int hashCode() {
        // Adds the lastUsedMs hash to a value built from the package and label hashes, so all
        // three fields feed the hash as they do equals.
        return Long.hashCode(this.lastUsedMs) + Outlines.hashStep(this.packageName.hashCode() * 31, this.label, 31);
    }

    @Override
    public final String toString() {
        return "LaunchableApp(packageName=" + this.packageName + ", label=" + this.label + ", lastUsedMs=" + this.lastUsedMs + ")";
    }
}
