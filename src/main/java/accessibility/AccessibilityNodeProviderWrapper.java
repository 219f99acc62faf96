/*
 * Adapts a NodeProviderDelegate to the platform AccessibilityNodeProvider API, converting between
 * platform AccessibilityNodeInfo and androidx AccessibilityNodeInfoCompat in both directions. Node
 * objects coming from the framework are wrapped before they reach the delegate, and compat nodes
 * it returns are unwrapped; action requests pass through unchanged.
 */
package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.List;

import provider.NodeProviderDelegate;

public final class AccessibilityNodeProviderWrapper extends AccessibilityNodeProvider {
    public final NodeProviderDelegate delegate;

    public AccessibilityNodeProviderWrapper(NodeProviderDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo accessibilityNodeInfo, String extraDataKey, Bundle bundle) {
        this.delegate.addExtraDataToAccessibilityNodeInfo(virtualViewId, AccessibilityNodeInfoCompat.wrap(accessibilityNodeInfo), extraDataKey, bundle);
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        // A null from the delegate is passed on as null rather than unwrapped.
        AccessibilityNodeInfoCompat nodeInfo = this.delegate.createAccessibilityNodeInfo(virtualViewId);
        if (nodeInfo == null) {
            return null;
        }
        return nodeInfo.unwrap();
    }

    @Override
    public final List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        this.delegate.getClass();
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focusType) {
        // The delegate is asked for its focused node without focusType, so input and accessibility
        // focus requests get the same answer.
        AccessibilityNodeInfoCompat focused = this.delegate.findFocusedNode();
        if (focused == null) {
            return null;
        }
        return focused.unwrap();
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return this.delegate.performAction(virtualViewId, action, arguments);
    }
}
