package accessibility;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * Argument type tied to the next and previous at-movement-granularity actions in
 * AccessibilityActionCompat.
 */
public abstract class MoveAtGranularityArguments extends AccessibilityViewCommand.CommandArguments {
}
