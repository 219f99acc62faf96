package accessibility;

/**
 * Argument type tied to ids 256 and 512 in AccessibilityActionCompat.
 */
public abstract class MoveAtGranularityCommand extends commands.CommandArguments {
}
