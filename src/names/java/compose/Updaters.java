package compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * R8's outline of the composite-key-hash update in Layout's node setup: remember the new hash and
 * apply it to the node. No mapping.
 */
public final class Updaters {
    private Updaters() {}

    public static void updateIfChanged(int keyHash, Composer composer, int value, Function2 block) {
        androidx.compose.runtime.Composer c = composer;
        c.updateRememberedValue(keyHash);
        c.apply(value, block);
    }
}
