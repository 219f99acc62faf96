package accessibility;

/**
 * Argument type tied to the set-selection action in AccessibilityActionCompat.
 */
public abstract class SetSelectionArguments extends commands.CommandArguments {
}
