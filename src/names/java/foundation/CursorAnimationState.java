package foundation;

import names.Maps;

/**
 * Compose foundation's androidx.compose.foundation.text.input.internal.CursorAnimationState, the
 * cursor blink state whose snapToVisibleAndAnimate loop CursorBlinkJob copies. Its cursorAlpha (a
 * MutableFloatState field) is private in the library, and so is its setter: the loop sets it through
 * the public synthetic accessor that the library's own loop calls.
 */
@Maps("androidx.compose.foundation.text.input.internal.CursorAnimationState")
public final class CursorAnimationState {
    private CursorAnimationState(boolean animate) {}

    @Maps("access$setCursorAlpha")
    public static native void setCursorAlpha(foundation.CursorAnimationState state, float alpha);
}
