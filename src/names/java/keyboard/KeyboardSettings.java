package keyboard;

/**
 * KeyboardOptions as the code builds it: (imeAction, defaults mask) without Kotlin's marker, whose
 * constructor is synthetic. toLibrary() builds the library's KeyboardOptions. No mapping.
 */
public final class KeyboardSettings {
    public final int imeAction;
    public final int defaults;

    public KeyboardSettings(int imeAction, int defaults) {
        this.imeAction = imeAction;
        this.defaults = defaults;
    }

    public androidx.compose.foundation.text.KeyboardOptions toLibrary() {
        return KeyboardOptionsFactory.create(0, null, 0, imeAction, null, null, null, defaults, null);
    }
}
