package controllers;

import names.Maps;

/**
 * androidx.compose.ui.focus.FocusRequester (FocusRequestCoroutine's remembered focus effect); release is
 * requestFocus().
 */
@Maps("androidx.compose.ui.focus.FocusRequester")
public class ReleasableController {
    @Maps
    public ReleasableController() {}

    @Maps("requestFocus")
    public native void release();
}
