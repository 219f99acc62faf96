package accessibility;

import names.Maps;

/** androidx.core's AccessibilityViewCommand.MoveHtmlArguments. */
@Maps("androidx.core.view.accessibility.AccessibilityViewCommand$MoveHtmlArguments")
public final class MoveHtmlCommand extends commands.CommandArguments {
    public MoveHtmlCommand() {}
}
