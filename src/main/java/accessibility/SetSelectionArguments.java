package accessibility;

/**
 * Argument type tied to id 131072 (set selection) in AccessibilityActionCompat.
 */
public abstract class SetSelectionArguments extends commands.CommandArguments {
}
