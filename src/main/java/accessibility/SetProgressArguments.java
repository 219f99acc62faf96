/*
 * Argument type tied to the set-progress action in AccessibilityActionCompat.
 */
package accessibility;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public abstract class SetProgressArguments extends AccessibilityViewCommand.CommandArguments {
}
