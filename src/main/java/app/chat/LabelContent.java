package app.chat;

import androidx.compose.runtime.CompositionLocalMap;

import N.C1_2;
import N.D1_2;
import N.u1;

import kotlin.Unit;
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
                    Q.p_2 $composer = (Q.p_2) composer;
                    int $changed = ((Number) flags).intValue();
                    // For example, flags 16 give 16 & 0x11 = 16, so the body is skipped only when
                    // x() returns true. Flags 0 or 17 always run the body.
                    if (($changed & 0x11) != 16 || !$composer.x()) {
                        c0.l modifier = c0.l.a;
                        c0.o_2 modifier2 = androidx.compose.foundation.a_2.b(a4.h_2.n(androidx.compose.foundation.layout.c_2.h(modifier,
                                30f), D.f_2.a), j0.u_2.b(0.92f, j0.u_2.d), j0.K.a);
                        z0.D_2 measurePolicy = y.o_2.e(c0.b_2.l, false);
                        int compositeKeyHash = $composer.P();
                        CompositionLocalMap currentCompositionLocalMap = $composer.m();
                        c0.o_2 materializedModifier = c0.a_2.d($composer, modifier2);
                        B0.j_2.a.getClass();
                        B0.n_2 constructor = B0.i.b;
                        // The order matches the content column: U, then l or d0, then the S calls.
                        $composer.U();
                        if ($composer.O()) {
                            $composer.l(constructor);
                        } else {
                            $composer.d0();
                        }
                        Q.d_2.S(B0.i.e, $composer, measurePolicy);
                        Q.d_2.S(B0.i.d, $composer, currentCompositionLocalMap);
                        B0.h_2 setCompositeKeyHash = B0.i.f;
                        if ($composer.O() || !Intrinsics.areEqual($composer.G(), compositeKeyHash)) {
                            e.b_2.p(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        Q.d_2.S(B0.i.c, $composer, materializedModifier);
                        // The inner element is built with 22, inside the container built with 30.
                        p5.d_2.c(androidx.compose.foundation.layout.c_2.h(modifier, 22f), null, $composer, 6, 2);
                        // The group is closed here, so the spacer and the text sit beside the
                        // container, not inside it.
                        $composer.endNode();
                        y.c_2.a($composer, androidx.compose.foundation.layout.c_2.h(modifier, 8f));
                        K0.K labelStyle = ((C1_2) $composer.k(D1_2.a)).m();
                        u1.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, $composer, 0, 0,
                                65534);
                    } else {
                        $composer.L();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Q.p_2 $composer = (Q.p_2) composer;
                    int $changed = ((Number) flags).intValue();
                    if (($changed & 0x11) != 16 || !$composer.x()) {
                        K0.K cardTextStyle = ((C1_2) $composer.k(D1_2.a)).j();
                        // This branch adds no container, only 16 of padding around the text.
                        c0.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.f(c0.l.a, 16);
                        u1.b(this.text, paddedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, cardTextStyle, $composer, 48, 0,
                                65532);
                    } else {
                        $composer.L();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
