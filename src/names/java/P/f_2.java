package P;

import androidx.compose.material3.tokens.FilledCardTokens;

/**
 * FilledCardTokens' values, which R8 inlined as static fields: a is the container elevation,
 * c the disabled container color (as the ColorSchemeKeyTokens ordinal that N.x_2.d takes), e the
 * disabled container opacity. No mapping.
 */
public final class f_2 {
    private f_2() {}

    @names.Maps(value = "getContainerElevation-D9Ej5fM", owner = "androidx.compose.material3.tokens.FilledCardTokens")
    private static native float containerElevation(FilledCardTokens tokens);

    /** ContainerElevation (dp). */
    public static final float a = containerElevation(FilledCardTokens.INSTANCE);
    /** DisabledContainerColor's ordinal. */
    public static final int c = FilledCardTokens.INSTANCE.getDisabledContainerColor().ordinal();
    /** DisabledContainerOpacity. */
    public static final float e = FilledCardTokens.INSTANCE.getDisabledContainerOpacity();
}
