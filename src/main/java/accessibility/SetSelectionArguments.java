package accessibility;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * Argument type tied to the set-selection action in AccessibilityActionCompat.
 */
public abstract class SetSelectionArguments extends AccessibilityViewCommand.CommandArguments {
}
