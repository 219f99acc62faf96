package screens;

import androidx.compose.runtime.Composer;

/** The empty popup screen: PopupComposableBlock's other kind shows it, as EmptyPopup. */
public final class PopupScreen {
    private PopupScreen() {}

    public static void show(int changed, Composer composer) {
        app.overlay.PopupComposablesKt.EmptyPopup(changed, composer);
    }
}
