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
    public static final f_2 r = (f_2) (Object) Alignment.Companion.getCenterVertically();
    /** Start. */
    public static final e_2 s = (e_2) (Object) Alignment.Companion.getStart();
    /** CenterHorizontally. */
    public static final e_2 t = (e_2) (Object) Alignment.Companion.getCenterHorizontally();
}
