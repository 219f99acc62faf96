package accessibility;

import names.Maps;

/** androidx.core's AccessibilityViewCommand.SetTextArguments. */
@Maps("androidx.core.view.accessibility.AccessibilityViewCommand$SetTextArguments")
public final class SetTextCommand extends commands.CommandArguments {
    public SetTextCommand() {}
}
