package ui;

import androidx.compose.ui.Alignment;

/**
 * Alignment.Companion's values, which R8 turned into static fields (the real ones are getters), so
 * this holder reads them; no mapping. The chip label, the pet and its animation are centred; the
 * search row centres its children vertically.
 */
public final class AlignmentCompanion {
    private AlignmentCompanion() {}

    public static final BoxAlignment labelAlignment = (BoxAlignment) (Object) Alignment.Companion.getCenter();
    public static final BoxAlignment overlayAlignment = (BoxAlignment) (Object) Alignment.Companion.getCenter();
    public static final BoxAlignment animationAlignment = (BoxAlignment) (Object) Alignment.Companion.getCenter();
    public static final VerticalAlignment rowAlignment = (VerticalAlignment) (Object) Alignment.Companion.getCenterVertically();
}
