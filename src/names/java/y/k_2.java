package y;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Arrangement's values, which R8 turned into static fields (getters in the library, so this holder
 * reads them), and h, spacedBy(space): the code built Arrangement.SpacedAligned with R8's
 * one-argument constructor (new y.h_2(space)), mended to h(space). No mapping.
 */
public final class k_2 {
    private k_2() {}

    /** Arrangement.Start. */
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    /** Arrangement.Top. */
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    /** Arrangement.Center. */
    public static final Arrangement.HorizontalOrVertical e = Arrangement.INSTANCE.getCenter();
    /** Arrangement.SpaceBetween. */
    public static final Arrangement.HorizontalOrVertical f = Arrangement.INSTANCE.getSpaceBetween();

    @names.Maps(value = "spacedBy-0680j_4", owner = "androidx.compose.foundation.layout.Arrangement")
    private static native Arrangement.HorizontalOrVertical spacedBy(Arrangement arrangement, float space);

    /** Arrangement.spacedBy(space dp). */
    public static Arrangement.HorizontalOrVertical h(float space) {
        return spacedBy(Arrangement.INSTANCE, space);
    }
}
