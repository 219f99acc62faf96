package composition;

import names.Maps;

/** RecomposeScopeImplKt.updateChangedFlags. No class-level mapping. */
public final class ChangeFlags {
    private ChangeFlags() {}

    @Maps(value = "updateChangedFlags", owner = "androidx.compose.runtime.RecomposeScopeImplKt")
    public static native int updateChangedFlags(int flags);
}
