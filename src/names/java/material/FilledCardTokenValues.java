package material;

import androidx.compose.material3.tokens.FilledCardTokens;

/**
 * FilledCardTokens' values, which the code reads as static fields: the container elevation, the
 * disabled container color (as the ColorSchemeKeyTokens ordinal that ColorSchemes.fromToken takes)
 * and the disabled container opacity. No mapping.
 */
public final class FilledCardTokenValues {
    private FilledCardTokenValues() {}

    @names.Maps(value = "getContainerElevation-D9Ej5fM", owner = "androidx.compose.material3.tokens.FilledCardTokens")
    private static native float containerElevation(FilledCardTokens tokens);

    /** ContainerElevation (dp). */
    public static final float ContainerElevation = containerElevation(FilledCardTokens.INSTANCE);
    /** DisabledContainerColor's ordinal. */
    public static final int DisabledContainerColor = FilledCardTokens.INSTANCE.getDisabledContainerColor().ordinal();
    /** DisabledContainerOpacity. */
    public static final float DisabledContainerOpacity = FilledCardTokens.INSTANCE.getDisabledContainerOpacity();
}
