/*
 * A recomposition callback: the runtime hands it a composer, and it reruns
 * PetScreens.SearchableList with the same modifier, list, flag, title, callbacks, selection and
 * back action that the first call received. All nine fields are set once in the constructor and
 * only read in invoke.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls PetScreens.SearchableList again with the arguments captured at construction. Only the
 * flags change: updateChangedFlags receives changedFlags with bit 0 forced on.
 */
public final class SearchableListRestart implements Function2 {
    public final Modifier modifier;
    public final List items;
    public final boolean enabled;
    public final String title;
    public final Function1 onChange;
    public final Set selected;
    public final Function1 onSelect;
    public final Function0 onBack;
    /**
     * The changed bits of the first call, kept so each rerun starts from them; for example, stored
     * 6 is passed on as updateChangedFlags(7).
     */
    public final int changedFlags;

    public SearchableListRestart(Modifier modifier, List items, boolean enabled, String title, Function1 onChange, Set selected, Function1 onSelect, Function0 onBack, int changedFlags) {
        this.modifier = modifier;
        this.items = items;
        this.enabled = enabled;
        this.title = title;
        this.onChange = onChange;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags come only from the stored bits; the incoming changedArg is cast but its value
        // is not used.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PetScreens.SearchableList(this.modifier, this.items, this.enabled, this.title, this.onChange, this.selected, this.onSelect, this.onBack, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
