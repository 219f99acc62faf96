package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import names.Maps;

/** androidx.core's AccessibilityNodeInfoCompat. */
@Maps("androidx.core.view.accessibility.AccessibilityNodeInfoCompat")
public class NodeInfoCompat {
    private NodeInfoCompat(AccessibilityNodeInfo info) {}

    @Maps
    public static native NodeInfoCompat wrap(AccessibilityNodeInfo info);

    @Maps
    public native AccessibilityNodeInfo unwrap();
}
