package accessibility;

/**
 * Argument type tied to the scroll-to-position action in AccessibilityActionCompat.
 */
public abstract class ScrollToPositionArguments extends commands.CommandArguments {
}
