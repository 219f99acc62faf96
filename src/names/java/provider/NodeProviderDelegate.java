package provider;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import names.Maps;

/**
 * androidx.core's AccessibilityNodeProviderCompat: the provider that its platform wrapper
 * (accessibility/AccessibilityNodeProviderWrapper) forwards to. R8 narrowed it to Compose's node
 * provider, whose findFocus ignores the focus type, and dropped that parameter.
 */
@Maps("androidx.core.view.accessibility.AccessibilityNodeProviderCompat")
public class NodeProviderDelegate {
    public NodeProviderDelegate() {}

    @Maps("addExtraDataToAccessibilityNodeInfo")
    public native void addExtraData(int virtualViewId, AccessibilityNodeInfoCompat info, String extraDataKey, Bundle arguments);

    @Maps("createAccessibilityNodeInfo")
    public native AccessibilityNodeInfoCompat createNodeInfo(int virtualViewId);

    /** findFocus(focusType) without its parameter (R8 dropped it): a real body. */
    public AccessibilityNodeInfoCompat findFocusedNode() {
        return ((AccessibilityNodeProviderCompat) (Object) this)
                .findFocus(AccessibilityNodeInfo.FOCUS_ACCESSIBILITY);
    }

    @Maps("performAction")
    public native boolean performNodeAction(int virtualViewId, int action, Bundle arguments);
}
