/*
 * Argument type tied to the scroll-to-position action in AccessibilityActionCompat.
 */
package accessibility;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public abstract class ScrollToPositionArguments extends AccessibilityViewCommand.CommandArguments {
}
