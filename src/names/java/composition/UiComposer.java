package composition;

import names.Maps;

/** androidx.compose.runtime.Composer (app/overlay's replay blocks and overlay content). */
@Maps("androidx.compose.runtime.Composer")
public interface UiComposer {
    @Maps("getSkipping")
    boolean isSkipping();

    @Maps
    void skipToGroupEnd();

    @Maps
    boolean changed(Object value);

    @Maps
    Object rememberedValue();

    @Maps
    void updateRememberedValue(Object value);
}
