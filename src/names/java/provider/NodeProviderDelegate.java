package provider;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import names.Maps;

/**
 * androidx.core's AccessibilityNodeProviderCompat: the provider that its platform wrapper
 * (accessibility/AccessibilityNodeProviderWrapper) forwards to. The code narrows it to Compose's node
 * provider, whose findFocus ignores the focus type, and leaves that parameter out.
 */
@Maps("androidx.core.view.accessibility.AccessibilityNodeProviderCompat")
public class NodeProviderDelegate {
    public NodeProviderDelegate() {}

    @Maps
    public native void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfoCompat info, String extraDataKey, Bundle arguments);

    @Maps
    public native AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int virtualViewId);

    /** findFocus(focusType) without its parameter: a real body. */
    public AccessibilityNodeInfoCompat findFocusedNode() {
        return ((AccessibilityNodeProviderCompat) (Object) this)
                .findFocus(AccessibilityNodeInfo.FOCUS_ACCESSIBILITY);
    }

    @Maps
    public native boolean performAction(int virtualViewId, int action, Bundle arguments);
}
