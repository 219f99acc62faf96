package input;

import names.Maps;

/** androidx.compose.ui.focus.FocusRequester (InputRow's field focus; FocusRequestCoroutine requests it). */
@Maps("androidx.compose.ui.focus.FocusRequester")
public class FocusRequester extends controllers.ReleasableController {
    @Maps
    public FocusRequester() {}
}
