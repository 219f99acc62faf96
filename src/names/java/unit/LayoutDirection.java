package unit;

import names.Maps;

/** Compose ui-unit's androidx.compose.ui.unit.LayoutDirection (an enum). */
@Maps("androidx.compose.ui.unit.LayoutDirection")
public final class LayoutDirection {
    private LayoutDirection(String name, int ordinal) {}

    @Maps
    public static LayoutDirection Ltr;
}
