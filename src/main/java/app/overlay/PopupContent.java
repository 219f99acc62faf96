package app.overlay;

import androidx.compose.runtime.Composer;

import compose.Texts;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The five shared content lambdas of PopupComposablesKt, chosen by kind: 0 the popup theme's content
 * and 1 the extra content (both empty), 2 the dismiss button's icon, 3 the search field's
 * placeholder, 4 the submit button's icon. The icons are text glyphs (placeholder art).
 */
public final class PopupContent implements Function2 {
    public final int kind;

    public PopupContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String text;
        switch (kind) {
            case 2:
                text = "\u2715";
                break;
            case 3:
                text = "Type a message";
                break;
            case 4:
                text = "\u27A4";
                break;
            default:
                return Unit.INSTANCE;
        }
        Texts.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
