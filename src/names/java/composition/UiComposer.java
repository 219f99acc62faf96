package composition;

import names.Maps;

/** androidx.compose.runtime.Composer (app/overlay's replay blocks and overlay content). */
@Maps("androidx.compose.runtime.Composer")
public interface UiComposer {
}
