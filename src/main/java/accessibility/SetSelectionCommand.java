package accessibility;

/**
 * Argument type tied to id 131072 (set selection) in AccessibilityActionCompat.
 */
public abstract class SetSelectionCommand extends commands.CommandArguments {
}
