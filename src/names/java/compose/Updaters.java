package compose;

/**
 * R8's outline of the composite-key-hash update in Layout's node setup: remember the new hash and
 * apply it to the node. No mapping.
 */
public final class Updaters {
    private Updaters() {}

    public static void updateIfChanged(int keyHash, runtime.Composer composer, int value, node.BlockUpdater block) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) (Object) composer;
        c.updateRememberedValue(keyHash);
        c.apply(value, (kotlin.jvm.functions.Function2) (Object) block);
    }
}
