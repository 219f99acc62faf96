package interaction;

import names.Maps;

/**
 * androidx.compose.foundation.interaction.MutableInteractionSource. Its implementation class is
 * private, so the code's new MutableInteractionSource() is mended to the public factory
 * InteractionSourceKt.MutableInteractionSource().
 */
@Maps("androidx.compose.foundation.interaction.MutableInteractionSource")
public interface MutableInteractionSource {
}
