package app.chat;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import N.C1_2;
import N.D1_2;
import N.u1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 draws a container built with 30, a spacer built with 8, then the text. Every other kind
 * draws only the text with 16 of padding.
 */
public final class LabelContent implements Function3 {
    public final int kind;
    public final String text;

    public LabelContent(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        switch (this.kind) {
            case 0:
                {
                    Composer $composer = (Composer) composer;
                    int $changed = ((Number) flags).intValue();
                    // For example, flags 16 give 16 & 0x11 = 16, so the body is skipped only when
                    // x() returns true. Flags 0 or 17 always run the body.
                    if (($changed & 0x11) != 16 || !$composer.getSkipping()) {
                        Modifier.Companion modifier = Modifier.Companion;
                        Modifier modifier2 = androidx.compose.foundation.a_2.b(ClipKt.clip(androidx.compose.foundation.layout.c_2.h(modifier,
                                30f), D.f_2.a), j0.u_2.b(0.92f, j0.u_2.d), j0.K.a);
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(c0.b_2.l, false);
                        int compositeKeyHash = $composer.getCompoundKeyHash();
                        CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifier2);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = B0.i.b;
                        // The order matches the content column: U, then l or d0, then the S calls.
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(constructor);
                        } else {
                            $composer.useNode();
                        }
                        Q.d_2.S(B0.i.e, $composer, measurePolicy);
                        Q.d_2.S(B0.i.d, $composer, currentCompositionLocalMap);
                        Function2 setCompositeKeyHash = B0.i.f;
                        if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                            e.b_2.p(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        Q.d_2.S(B0.i.c, $composer, materializedModifier);
                        // The inner element is built with 22, inside the container built with 30.
                        p5.d_2.c(androidx.compose.foundation.layout.c_2.h(modifier, 22f), null, $composer, 6, 2);
                        // The group is closed here, so the spacer and the text sit beside the
                        // container, not inside it.
                        $composer.endNode();
                        y.c_2.a($composer, androidx.compose.foundation.layout.c_2.h(modifier, 8f));
                        K0.K labelStyle = ((C1_2) $composer.consume(D1_2.a)).m();
                        u1.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, $composer, 0, 0,
                                65534);
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer $composer = (Composer) composer;
                    int $changed = ((Number) flags).intValue();
                    if (($changed & 0x11) != 16 || !$composer.getSkipping()) {
                        K0.K cardTextStyle = ((C1_2) $composer.consume(D1_2.a)).j();
                        // This branch adds no container, only 16 of padding around the text.
                        Modifier paddedModifier = androidx.compose.foundation.layout.b_2.f(Modifier.Companion, 16);
                        u1.b(this.text, paddedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, cardTextStyle, $composer, 48, 0,
                                65532);
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
