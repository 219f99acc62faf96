package accessibility;

import names.Maps;

/** androidx.core's AccessibilityViewCommand.MoveWindowArguments. */
@Maps("androidx.core.view.accessibility.AccessibilityViewCommand$MoveWindowArguments")
public final class MoveWindowCommand extends commands.CommandArguments {
    public MoveWindowCommand() {}
}
