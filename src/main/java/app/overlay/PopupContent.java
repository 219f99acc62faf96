package app.overlay;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import compose.Texts;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import foundation.Modifiers;

/**
 * The five shared content lambdas of PopupComposablesKt, chosen by kind: 0 the popup theme's content
 * (empty), 1 the extra content (the drop zone while the pet is dragged), 2 the dismiss button's
 * icon, 3 the input field's placeholder, 4 the submit button's icon. The drop zone and the icons
 * are placeholder art: a red band with a word on it, and text glyphs.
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
            case 1:
                // The whole zone red, "Close" in white in its middle.
                Modifier zone = SizeKt.wrapContentSize(Modifiers.background(
                        SizeKt.fillMaxSize(Modifier.Companion, 1f), ColorKt.Color(0xFFC62828L),
                        RectangleShapeKt.getRectangleShape()), Alignment.Companion.getCenter(), false);
                Texts.Text("Close", zone, ColorKt.Color(0xFFFFFFFFL), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131064);
                return Unit.INSTANCE;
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
