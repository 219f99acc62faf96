package app.chat;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import N.C1_2;
import N.D1_2;
import N.s0_2;
import N.u1;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable body with two roles chosen by kind. Kind 0 (second constructor) draws the memory
 * panel inside the given padding. Kind 1 (first constructor) adds the top-bar action that only
 * appears when there are memories.
 */
public final class MemoryPanelContent implements Function3 {
    public final int kind;
    public final MemoryViewModel viewModel;
    public final MutableState memories;

    public MemoryPanelContent(MemoryViewModel viewModel, MutableState memories) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.memories = memories;
    }

    public MemoryPanelContent(MutableState memories, MemoryViewModel viewModel) {
        this.kind = 0;
        this.memories = memories;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object empty = Q.l.a;
        MemoryViewModel viewModel = this.viewModel;
        State memories = this.memories;
        switch (this.kind) {
            case 0:
                PaddingValues padding = (PaddingValues) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                B3.k_2.g("padding", padding);
                // The low two bits say whether padding changed. When the caller left them unset,
                // the composer is asked, giving 4 for changed and 2 for unchanged.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                // Bit pattern 18 means padding is known unchanged. If the composer also allows
                // skipping, the previous output is kept and nothing below runs.
                if ((changed & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (((List) memories.getValue()).isEmpty()) {
                    composer.startReplaceGroup(-2107465379);
                    Modifier.Companion baseModifier = Modifier.Companion;
                    Modifier boxModifier = PaddingKt.padding(androidx.compose.foundation.layout.c_2.b, padding);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(c0.b_2.l, false);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = B0.i.b;
                    // composer.O chooses between building a new node with the constructor and
                    // reusing the current one. The setters below must follow in this order.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Q.d_2.S(B0.i.e, composer, measurePolicy);
                    Q.d_2.S(B0.i.d, composer, localMap);
                    Function2 setKeyHash = B0.i.f;
                    // The key hash is written only while inserting or when the stored value
                    // differs from the current one.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        e.b_2.p(keyHash, composer, keyHash, setKeyHash);
                    }
                    Q.d_2.S(B0.i.c, composer, materialized);
                    C1_2 typography = (C1_2) composer.consume(D1_2.a);
                    K0.K style = typography.k();
                    long textColor = ((N.v_2) composer.consume(N.x_2.a)).s();
                    u1.b("No memory yet. Chat with your pet and it will remember important things about you.", androidx.compose.foundation.layout.b_2.f(baseModifier, 24), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 54, 0, 65528);
                    // Closes the node first, then the group opened with Q. This order must mirror
                    // the opening calls.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2106875294);
                    Modifier paddedModifier = androidx.compose.foundation.layout.b_2.f(PaddingKt.padding(androidx.compose.foundation.layout.c_2.b, padding), 16);
                    Modifier scrollModifier = Z.i.Y(paddedModifier, Z.i.J(composer));
                    Arrangement.Horizontal startArrangement = y.k_2.a;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(y.k_2.h(12), c0.b_2.s, composer, 6);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 columnConstructor = B0.i.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(columnConstructor);
                    } else {
                        composer.useNode();
                    }
                    Q.d_2.S(B0.i.e, composer, columnPolicy);
                    Q.d_2.S(B0.i.d, composer, columnLocalMap);
                    Function2 setColumnKeyHash = B0.i.f;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        e.b_2.p(columnKeyHash, composer, columnKeyHash, setColumnKeyHash);
                    }
                    Q.d_2.S(B0.i.c, composer, columnMaterialized);
                    // The title carries the count, e.g. three memories give "What your pet
                    // remembers about you (3).".
                    String title = A.n_2.h("What your pet remembers about you (", ((List) memories.getValue()).size(), ").");
                    K0.K titleStyle = ((C1_2) composer.consume(D1_2.a)).l();
                    long titleColor = ((N.v_2) composer.consume(N.x_2.a)).s();
                    u1.b(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                    // This group wraps the chip loop and is closed right after it, at the endReplaceGroup()
                    // that follows the loop.
                    composer.startReplaceGroup(750923065);
                    List values = (List) memories.getValue();
                    B3.k_2.g("<this>", values);
                    // The list is walked backwards through previous(), so the last element is
                    // shown first.
                    ListIterator reversed = values.listIterator(values.size());
                    while (true) {
                        if (!reversed.hasPrevious()) {
                            break;
                        }
                        String labelText = (String) reversed.previous();
                        Modifier modifier = androidx.compose.foundation.layout.c_2.a;
                        ProvidableCompositionLocal colorSchemeLocal = N.x_2.a;
                        long containerColor = ((N.v_2) composer.consume(colorSchemeLocal)).r();
                        long contentColor = N.x_2.b(containerColor, composer);
                        long disabledContainerColor = j0.u_2.h;
                        long colorOnSurface = j0.u_2.b(0.38f, contentColor);
                        N.v_2 colorScheme = (N.v_2) composer.consume(colorSchemeLocal);
                        N.r_2 defaults = colorScheme.N();
                        // The default chip colours are built once and cached on the colour scheme.
                        // Later chips reuse them.
                        if (defaults == null) {
                            float chipToken = P.f_2.a;
                            long containerDefault = N.x_2.d(colorScheme, 39);
                            long awareColor = N.x_2.a(colorScheme, N.x_2.d(colorScheme, 39));
                            long defaultContentColor = N.x_2.d(colorScheme, P.f_2.c);
                            long disabledColor = j0.K.m(j0.u_2.b(P.f_2.e, defaultContentColor), N.x_2.d(colorScheme, 39));
                            float disabledContentAlpha = 0.38f;
                            long onSurfaceVariant = N.x_2.a(colorScheme, N.x_2.d(colorScheme, 39));
                            long disabledContentColor = j0.u_2.b(disabledContentAlpha, onSurfaceVariant);
                            defaults = new N.r_2(containerDefault, awareColor, disabledColor, disabledContentColor, null);
                            colorScheme.N(defaults);
                        }
                        // 16 marks an unspecified colour; such colours fall back to the defaults
                        if (containerColor == 16) {
                            containerColor = defaults.a();
                        }
                        if (contentColor == 16) {
                            contentColor = defaults.b();
                        }
                        // Disabled colours use the same fallback to defaults when unspecified.
                        long resolvedDisabledContainer = disabledContainerColor != 16 ? disabledContainerColor : defaults.c();
                        long resolvedDisabledContent = colorOnSurface != 16 ? colorOnSurface : defaults.d();
                        N.r_2 colors = new N.r_2(containerColor, contentColor, resolvedDisabledContainer, resolvedDisabledContent, null);
                        LabelContent labelContent = new LabelContent(labelText, 1);
                        s0_2.b(modifier, null, colors, null, null, Y.f_2.b(-237891011, labelContent, composer), composer, 196614);
                    }
                    composer.endReplaceGroup();
                    // The click handler is remembered and rebuilt only when the view model changes
                    // or nothing is stored yet, so recompositions keep the same instance.
                    boolean changedViewModel = composer.changedInstance(viewModel);
                    Object onClick = composer.rememberedValue();
                    if (changedViewModel || onClick == empty) {
                        onClick = new ClearMemoriesAction(viewModel, 0);
                        composer.updateRememberedValue(onClick);
                    }
                    Modifier buttonModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.a, 0.0f, 8, 0.0f, 0.0f, 13);
                    s0_2.a((Function0) onClick, buttonModifier, false, null, null, null, null, null, null, PetScreens.clearMemoriesButtonContent, composer, 805306416, 508);
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                return unit;
            default:
                RowScope topBarScope = (RowScope) scopeArg;
                Composer barComposer = (Composer) composerArg;
                int barChanged = (Integer) changedArg;
                B3.k_2.g("$this$TopAppBar", topBarScope);
                // Pattern 16 with a skippable composer means nothing changed and the existing
                // output is kept.
                if ((barChanged & 17) != 16 || !barComposer.getSkipping()) {
                    // Both branches open a group. The single endReplaceGroup() after them closes whichever
                    // one was opened.
                    if (((List) memories.getValue()).isEmpty()) {
                        barComposer.startReplaceGroup(2131070087);
                    } else {
                        barComposer.startReplaceGroup(2134153006);
                        boolean viewModelChanged = barComposer.changedInstance(viewModel);
                        Object onClearAll = barComposer.rememberedValue();
                        if (viewModelChanged || onClearAll == empty) {
                            onClearAll = new ClearMemoriesAction(viewModel, 1);
                            barComposer.updateRememberedValue(onClearAll);
                        }
                        s0_2.d((Function0) onClearAll, null, false, null, null, PetScreens.clearMemoriesActionContent, barComposer, 196608, 30);
                    }
                    barComposer.endReplaceGroup();
                } else {
                    barComposer.skipToGroupEnd();
                }
                return unit;
        }

    }
}
