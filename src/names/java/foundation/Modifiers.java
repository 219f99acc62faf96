/*
 * Binds Compose's background and clickable modifiers to their JVM names and wraps the two
 * clickable $default variants. The wrappers let Java callers skip the role and the trailing
 * marker. Each wrapper forwards role and marker as null, and the defaults bitmask the caller
 * passes decides which arguments the library replaces with its own defaults.
 */
package foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import names.Maps;

/**
 * BackgroundKt's background and ClickableKt's clickable (mangled or default-argument JVM names). No
 * class-level mapping.
 */
public final class Modifiers {
    private Modifiers() {}

    /**
     * color is a packed Color long, not a Color object.
     */
    @Maps(value = "background-bw27NRU", owner = "androidx.compose.foundation.BackgroundKt")
    public static native Modifier background(Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape);

    @Maps(value = "clickable-XHw0xAI$default", owner = "androidx.compose.foundation.ClickableKt")
    private static native Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel,
            androidx.compose.ui.semantics.Role role, Function0 onClick, int defaults, Object marker);

    /** Modifier.clickable(enabled, onClick = onClick), without the marker. */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int defaults) {
        // Role is always null here, so the caller's defaults bits decide whether the library uses
        // that null or its default role.
        return clickable(modifier, enabled, onClickLabel, null, onClick, defaults, null);
    }

    @Maps(value = "clickable-O2vRcR0$default", owner = "androidx.compose.foundation.ClickableKt")
    private static native Modifier clickable(Modifier modifier, MutableInteractionSource interactionSource,
            androidx.compose.foundation.Indication indication, boolean enabled, String onClickLabel,
            androidx.compose.ui.semantics.Role role, kotlin.jvm.functions.Function0 onClick, int defaults, Object marker);

    /** Modifier.clickable(interactionSource, indication, onClick = onClick), without the marker. */
    public static Modifier clickable(Modifier modifier, MutableInteractionSource interactionSource,
            androidx.compose.foundation.Indication indication, boolean enabled, String onClickLabel, Function0 onClick, int defaults) {
        // interactionSource and indication pass through unchanged, while role and marker go as
        // null, as in the simpler overload.
        return clickable(modifier, interactionSource, indication, enabled, onClickLabel, null,
                onClick, defaults, null);
    }
}
