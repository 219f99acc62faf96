package ui;

import androidx.compose.ui.Alignment;

/**
 * Alignment.Companion's values, which the code reads as static fields. The real ones are getters, so
 * this holder keeps real fields read from them; no mapping.
 */
public final class AlignmentCompanion {
    private AlignmentCompanion() {}

    /** Center (the Box alignment). */
    public static final Alignment Center = Alignment.Companion.getCenter();
    /** CenterVertically. */
    public static final Alignment.Vertical CenterVertically = Alignment.Companion.getCenterVertically();
    /** Start. */
    public static final Alignment.Horizontal Start = Alignment.Companion.getStart();
    /** CenterHorizontally. */
    public static final Alignment.Horizontal CenterHorizontally = Alignment.Companion.getCenterHorizontally();
}
