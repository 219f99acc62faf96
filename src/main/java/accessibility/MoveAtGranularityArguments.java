package accessibility;

/**
 * Argument type tied to ids 256 and 512 in AccessibilityActionCompat.
 */
public abstract class MoveAtGranularityArguments extends commands.CommandArguments {
}
