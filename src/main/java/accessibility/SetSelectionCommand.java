package accessibility;

/**
 * Argument type tied to id 2097152 in AccessibilityActionCompat.
 */
public abstract class SetSelectionCommand extends commands.CommandArguments {
}
