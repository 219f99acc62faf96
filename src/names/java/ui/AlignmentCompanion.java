package ui;

import androidx.compose.ui.Alignment;

/**
 * Alignment.Companion's values, which R8 turned into static fields (the real ones are getters), so
 * this holder reads them; no mapping. The chip label, the pet and its animation are centred; the
 * search row centres its children vertically.
 */
public final class AlignmentCompanion {
    private AlignmentCompanion() {}

    public static final Alignment labelAlignment = Alignment.Companion.getCenter();
    public static final Alignment overlayAlignment = Alignment.Companion.getCenter();
    public static final Alignment animationAlignment = Alignment.Companion.getCenter();
    public static final Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
}
