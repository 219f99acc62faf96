package keyboard;

/**
 * KeyboardActions as the code builds it: (defaults mask, onSend). toLibrary() builds the library's
 * KeyboardActions with onSend set. No mapping.
 */
public final class DefaultKeyboardActions {
    public final int defaults;
    public final kotlin.jvm.functions.Function1 onSend;

    public DefaultKeyboardActions(int defaults, kotlin.jvm.functions.Function1 onSend) {
        this.defaults = defaults;
        this.onSend = onSend;
    }

    public androidx.compose.foundation.text.KeyboardActions toLibrary() {
        return new androidx.compose.foundation.text.KeyboardActions(null, null, null, null, null, onSend);
    }
}
