package screens;

/** The empty popup screen: PopupComposableBlock's other kind shows it, as EmptyPopup. */
public final class PopupScreen {
    private PopupScreen() {}

    public static void show(int changed, runtime.Composer composer) {
        app.overlay.PopupComposablesKt.EmptyPopup(changed, composer);
    }
}
