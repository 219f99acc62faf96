package c0;

import androidx.compose.ui.Alignment;

/**
 * Alignment.Companion's values, which R8 turned into static fields. The real ones are getters, so
 * this holder keeps real fields read from them; no mapping.
 */
public final class b_2 {
    private b_2() {}

    /** Center (the Box alignment). */
    public static final Alignment l = Alignment.Companion.getCenter();
    /** CenterVertically. */
    public static final Alignment.Vertical r = Alignment.Companion.getCenterVertically();
    /** Start. */
    public static final Alignment.Horizontal s = Alignment.Companion.getStart();
    /** CenterHorizontally. */
    public static final Alignment.Horizontal t = Alignment.Companion.getCenterHorizontally();
}
