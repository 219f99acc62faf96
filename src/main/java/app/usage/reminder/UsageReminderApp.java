/*
 * Value type for an app chosen for usage reminders: a package name that must not be blank, and a
 * label. Equality, hashing and the string form cover both fields.
 */
package app.usage.reminder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import lang.Checks;

public final class UsageReminderApp {
    public final String packageName;
    public final String label;

    /**
     * Both fields are assigned before the check. If the package name is blank, the constructor
     * throws IllegalArgumentException and the object is never returned.
     */
    public UsageReminderApp(String packageName, String label) {
        Checks.checkNotNullParameter("packageName", packageName);
        Checks.checkNotNullParameter("label", label);
        this.packageName = packageName;
        this.label = label;
        // isBlank also treats whitespace-only names such as " " as blank, so these are rejected
        // too.
        if (StringsKt.isBlank(packageName)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsageReminderApp)) {
            return false;
        }
        UsageReminderApp usageReminderApp = (UsageReminderApp) obj;
        // Two apps are equal only when both the package name and the label match.
        return Intrinsics.areEqual(this.packageName, usageReminderApp.packageName) && Intrinsics.areEqual(this.label, usageReminderApp.label);
    }

    @Override
    public final int hashCode() {
        // Computes packageHash*31 + labelHash; for hashes 2 and 5 this gives 62 + 5 = 67.
        return this.label.hashCode() + (this.packageName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UsageReminderApp(packageName=" + this.packageName + ", label=" + this.label + ")";
    }
}
