/*
 * Wraps Android accessibility actions as values that pair a platform
 * AccessibilityNodeInfo.AccessibilityAction with an int id, and builds one instance for each
 * standard action when the class loads. A constructor call either keeps a given platform action or
 * builds a new one from the id and label, so the action field is never null after construction.
 * Equality and hashing go through that wrapped action alone, while toString borrows the symbolic
 * name that androidx.core prints for the same id. Entries for newer actions check
 * Build.VERSION.SDK_INT first and fall back to an id-only action on older devices.
 */
package accessibility;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityViewCommand;


public final class AccessibilityActionCompat {
    /**
     * Set once in the static block; the two focus constants use the accessibility focus id, which
     * is a separate action from the input focus entry built first.
     */
    public static final AccessibilityActionCompat ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat CLEAR_ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat SCROLL_BACKWARD;
    public static final AccessibilityActionCompat SCROLL_DOWN;
    public static final AccessibilityActionCompat SCROLL_FORWARD;
    public static final AccessibilityActionCompat SCROLL_LEFT;
    public static final AccessibilityActionCompat SCROLL_RIGHT;
    public static final AccessibilityActionCompat SCROLL_UP;
    /**
     * Holds either the platform action passed in or one built from actionId and label; it is typed
     * as Object, but toString casts it to AccessibilityNodeInfo.AccessibilityAction.
     */
    public final Object action;
    /**
     * Kept as passed in; toString resolves its name from this field, while equals and hashCode
     * ignore it.
     */
    public final int actionId;

    static {
        // The entries through ACTION_SET_TEXT pass the older int action constants with a null
        // action, so the constructor builds each one as new AccessibilityAction(id, null).
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_FOCUS, null, null);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_CLEAR_FOCUS, null, null);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_SELECT, null, null);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_CLEAR_SELECTION, null, null);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_CLICK, null, null);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_LONG_CLICK, null, null);
        ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null, null);
        CLEAR_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null, null);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_NEXT_AT_MOVEMENT_GRANULARITY, null, MoveAtGranularityArguments.class);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_PREVIOUS_AT_MOVEMENT_GRANULARITY, null, MoveAtGranularityArguments.class);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_NEXT_HTML_ELEMENT, null, AccessibilityViewCommand.MoveHtmlArguments.class);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_PREVIOUS_HTML_ELEMENT, null, AccessibilityViewCommand.MoveHtmlArguments.class);
        // Forward and backward scrolling come from int constants, while the up, left, down and
        // right constants below wrap platform action objects.
        SCROLL_FORWARD = new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null, null);
        SCROLL_BACKWARD = new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD, null, null);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_COPY, null, null);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_PASTE, null, null);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_CUT, null, null);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_SET_SELECTION, null, SetSelectionArguments.class);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_EXPAND, null, null);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_COLLAPSE, null, null);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_DISMISS, null, null);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_SET_TEXT, null, AccessibilityViewCommand.SetTextArguments.class);
        // Read once so that every version check below compares against the same device level.
        int sdk = Build.VERSION.SDK_INT;
        // From here on each entry pairs a platform action object with its android.R.id value; when
        // the object is given, the constructor keeps it and stores the id beside it.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, ScrollToPositionArguments.class);
        SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null);
        SCROLL_LEFT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null);
        SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null);
        SCROLL_RIGHT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null);
        // Below API 29 the ternary yields null, so the constructor builds
        // AccessibilityAction(accessibilityActionPageUp, null) instead; on an API 28 device all
        // four page entries take this path, while the tooltip entries gated at 28 still wrap the
        // platform objects.
        new AccessibilityActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, null, null);
        new AccessibilityActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, null, null);
        new AccessibilityActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, null, null);
        new AccessibilityActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, null, SetProgressArguments.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, null, AccessibilityViewCommand.MoveWindowArguments.class);
        new AccessibilityActionCompat(sdk >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null, android.R.id.accessibilityActionShowTooltip, null, null);
        new AccessibilityActionCompat(sdk >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null, android.R.id.accessibilityActionHideTooltip, null, null);
        new AccessibilityActionCompat(sdk >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, null, null);
        new AccessibilityActionCompat(sdk >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, null, null);
        new AccessibilityActionCompat(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, null, null);
        new AccessibilityActionCompat(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, null, null);
        new AccessibilityActionCompat(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, null, null);
        new AccessibilityActionCompat(sdk >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, null, null);
        // The ternary keeps ACTION_SCROLL_IN_DIRECTION from being read below SDK 34.
        new AccessibilityActionCompat(sdk >= 34 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION : null, android.R.id.accessibilityActionScrollInDirection, null, null);
    }

    /**
     * Builds a custom action from an id and a label; for example, an id with the label "Archive"
     * yields a platform AccessibilityAction carrying that id and that label.
     */
    public AccessibilityActionCompat(int actionId, String label) {
        this(null, actionId, label, null);
    }

    /**
     * The label is used only when action is null, because a supplied action keeps its own label;
     * actionId is stored without being checked against the supplied action.
     */
    public AccessibilityActionCompat(Object action, int actionId, String label, Class<? extends AccessibilityViewCommand.CommandArguments> argumentsClass) {
        this.actionId = actionId;
        if (action == null) {
            this.action = new AccessibilityNodeInfo.AccessibilityAction(actionId, label);
        } else {
            this.action = action;
        }
    }

    /**
     * Two instances are equal when their wrapped actions are equal under the wrapped object's own
     * equals, so the actionId fields are never compared directly.
     */
    public final boolean equals(Object other) {
        if (other == null || !(other instanceof AccessibilityActionCompat)) {
            return false;
        }
        Object otherAction = ((AccessibilityActionCompat) other).action;
        Object ownAction = this.action;
        // A null wrapped action matches only another null action.
        if (ownAction == null) {
            return otherAction == null;
        }
        return ownAction.equals(otherAction);
    }

    /**
     * Hashes the same wrapped action that equals compares, so equal instances share a hash; a null
     * action hashes to 0.
     */
    public final int hashCode() {
        Object ownAction = this.action;
        if (ownAction != null) {
            return ownAction.hashCode();
        }
        return 0;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        // Falls back to the action's label only when the id has no known name and a label is set.
        // androidx.core keeps the action's symbolic name package-private; its public AccessibilityActionCompat prints it.
        String name = new androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat(this.actionId, null).toString().substring("AccessibilityActionCompat: ".length());
        // The cast requires the wrapped action to be a platform AccessibilityAction; any other
        // object given to the constructor makes toString throw ClassCastException. For an unnamed
        // id with the label "Archive" the result is "AccessibilityActionCompat: Archive", and with
        // a null label it stays "AccessibilityActionCompat: ACTION_UNKNOWN".
        if (name.equals("ACTION_UNKNOWN") && ((AccessibilityNodeInfo.AccessibilityAction) this.action).getLabel() != null) {
            name = ((AccessibilityNodeInfo.AccessibilityAction) this.action).getLabel().toString();
        }
        // The prefix stripped from the androidx text is restored here, so for a known id the
        // output matches the androidx text it came from.
        sb.append(name);
        return sb.toString();
    }
}
