/*
 * Maps ui.FocusRequester to Compose's FocusRequester; instances are constructed, then asked to
 * request focus.
 */
package ui;

import names.Maps;

/**
 * androidx.compose.ui.focus.FocusRequester (FocusRequestCoroutine's remembered focus effect).
 */
@Maps("androidx.compose.ui.focus.FocusRequester")
public class FocusRequester {
    @Maps
    public FocusRequester() {}

    @Maps
    public native void requestFocus();
}
