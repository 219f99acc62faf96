package foundation;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Arrangement's values (getters in the library, so this holder reads them), and spacedBy(space): the
 * code built Arrangement.SpacedAligned with its one-argument constructor, mended to spacedBy. No
 * mapping.
 */
public final class Arrangements {
    private Arrangements() {}

    /** Arrangement.Start. */
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    /** Arrangement.Top. */
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    /** Arrangement.Center. */
    public static final Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
    /** Arrangement.SpaceBetween. */
    public static final Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();

    @names.Maps(value = "spacedBy-0680j_4", owner = "androidx.compose.foundation.layout.Arrangement")
    private static native Arrangement.HorizontalOrVertical spacedBy(Arrangement arrangement, float space);

    /** Arrangement.spacedBy(space dp). */
    public static Arrangement.HorizontalOrVertical spacedBy(float space) {
        return spacedBy(Arrangement.INSTANCE, space);
    }
}
