package app.chat;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Calls PetScreens.SearchableList again with the arguments captured at construction. Only the
 * flags change: Q.d_2.V receives changedFlags with bit 0 forced on.
 */
public final class SearchableListRestart implements A3.m_2 {
    public final Modifier modifier;
    public final List items;
    public final boolean enabled;
    public final String title;
    public final Function1 onChange;
    public final Set selected;
    public final Function1 onSelect;
    public final A3.a_2 onBack;
    public final int changedFlags;

    public SearchableListRestart(Modifier modifier, List items, boolean enabled, String title, Function1 onChange, Set selected, Function1 onSelect, A3.a_2 onBack, int changedFlags) {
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
        Q.p_2 composer = (Q.p_2) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PetScreens.SearchableList(this.modifier, this.items, this.enabled, this.title, this.onChange, this.selected, this.onSelect, this.onBack, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
