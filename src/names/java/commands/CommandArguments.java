package commands;

import names.Maps;

/** androidx.core's AccessibilityViewCommand.CommandArguments (the arguments of an accessibility action). */
@Maps("androidx.core.view.accessibility.AccessibilityViewCommand$CommandArguments")
public abstract class CommandArguments {
    public CommandArguments() {}
}
