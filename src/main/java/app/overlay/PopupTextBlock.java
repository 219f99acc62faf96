/*
 * Restart block for HighlightedText. It keeps the text, the highlighted flag, the modifier and the
 * original change flags, and when invoked with a composer it calls HighlightedText again with
 * them.
 */
package app.overlay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;




public final class PopupTextBlock implements Function2 {

    public final Modifier modifier;
    public final int changed;
    public final boolean highlighted;
    public final String text;

    public PopupTextBlock(String text, boolean highlighted, Modifier modifier, int changed) {
        this.text = text;
        this.highlighted = highlighted;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored flags get their lowest bit set before updateChangedFlags. The composer's own
        // flag argument is ignored, and only the stored flags go to HighlightedText.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PopupComposablesKt.HighlightedText(this.text, this.highlighted, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
