package app.overlay;

import runtime.Composer;
import runtime.ComposerKt;

import ui.Modifier;

import functions.Action2;

import values.UnitValue;

/**
 * Restart block for HighlightedText: it replays the call with the arguments captured at the end of
 * its last run.
 */
public final class PopupTextBlock implements Action2 {

    public final Modifier Modifier;
    public final int changed;
    public final boolean highlighted;
    public final String text;

    public PopupTextBlock(String text, boolean highlighted, Modifier modifier, int changed) {
        this.text = text;
        this.highlighted = highlighted;
        this.Modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in bit 0 forces the replayed body to run instead of skipping.
        int updatedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
        boolean isHighlighted = this.highlighted;
        Modifier modifier = this.Modifier;
        PopupComposablesKt.HighlightedText(this.text, isHighlighted, modifier, composer, updatedFlags);
        return UnitValue.INSTANCE;
    }
}
