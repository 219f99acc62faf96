package input;

import names.Maps;

/** androidx.compose.ui.focus.FocusRequester (SearchPopup's field focus; FocusRequestCoroutine requests it). */
@Maps("androidx.compose.ui.focus.FocusRequester")
public class FocusRequester extends controllers.ReleasableController {
    @Maps
    public FocusRequester() {}
}
