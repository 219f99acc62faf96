package accessibility;

/**
 * Argument type tied to the set-progress action in AccessibilityActionCompat.
 */
public abstract class SetProgressArguments extends commands.CommandArguments {
}
