package accessibility;

/**
 * Argument type tied to the scroll-to-position action in AccessibilityActionCompat.
 */
public abstract class ScrollToPositionCommand extends commands.CommandArguments {
}
