/*
 * Composable content for the memory screen, where kind picks one of two slots over the same view
 * model and memory-list state. Kind 0 fills the scaffold body using its padding. An empty list
 * shows a centred hint; otherwise a scrolling column shows a count title, one card per memory in
 * reverse order, and a clear button. Kind 1 fills the top bar's action area with a clear icon, but
 * only when the list has entries. Both clear callbacks are ClearMemoriesAction instances
 * remembered in the composition, and each group and node that is opened is closed in reverse order
 * before returning.
 */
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

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import foundation.Arrangements;
import foundation.Paddings;
import foundation.Scrolls;
import foundation.Sizes;

import graphics.ColorCompanion;
import graphics.Graphics;

import lang.Checks;

import material.Buttons;
import material.CardColors;
import material.ColorScheme;
import material.ColorSchemes;
import material.FilledCardTokenValues;
import material.Texts;
import material.Typography;
import material.TypographyLocal;

import node.ComposeUiNodeCompanion;

import runtime.ComposableLambdas;
import runtime.ComposerCompanion;
import runtime.ComposerKt;

import text.TextStyle;

import ui.AlignmentCompanion;

import util.Outlines;

/**
 * Each instance is one three-argument slot lambda; it takes the padding or row scope, the
 * composer, and the changed flags.
 */
public final class MemoryPanelContent implements Function3 {
    /**
     * 0 for the body and 1 for the top bar, set only by which constructor is used.
     */
    public final int kind;
    public final MemoryViewModel viewModel;
    public final MutableState memories;

    /**
     * Builds the top-bar variant (kind 1); only the parameter order tells it apart from the body
     * constructor below.
     */
    public MemoryPanelContent(MemoryViewModel viewModel, MutableState memories) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.memories = memories;
    }

    /**
     * Builds the body variant (kind 0); the state comes first.
     */
    public MemoryPanelContent(MutableState memories, MemoryViewModel viewModel) {
        this.kind = 0;
        this.memories = memories;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // EMPTY marks a slot with nothing remembered yet, and the remember checks below compare
        // against it.
        Object empty = ComposerCompanion.EMPTY;
        MemoryViewModel viewModel = this.viewModel;
        State memories = this.memories;
        switch (this.kind) {
            case 0:
                PaddingValues padding = (PaddingValues) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Checks.checkNotNullParameter("padding", padding);
                // When these low bits are clear, the caller gave no change info for padding, so
                // the composer is asked and 4 (changed) or 2 (same) is ORed in.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                // The body is skipped only when the masked flags equal 18 and the composer allows
                // skipping. For example, flags 18 (bit 16, plus padding reported unchanged as 2)
                // skip, while 20 (padding changed) masks to 16 and recomposes.
                if ((changed & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (((List) memories.getValue()).isEmpty()) {
                    // The two branches open groups with different keys, so switching between empty
                    // and non-empty replaces the earlier branch's content instead of reusing its
                    // slots.
                    composer.startReplaceGroup(-2107465379);
                    Modifier.Companion baseModifier = Modifier.Companion;
                    // The box fills the space inside the scaffold padding and centres its single
                    // child.
                    Modifier boxModifier = PaddingKt.padding(Sizes.fillMaxSize, padding);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentCompanion.Center, false);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNodeCompanion.Constructor;
                    // composer.getInserting() chooses between building a new node with the
                    // constructor and reusing the current one. The setters below must follow in
                    // this order.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(ComposeUiNodeCompanion.SetMeasurePolicy, composer, measurePolicy);
                    ComposerKt.set(ComposeUiNodeCompanion.SetCompositionLocalMap, composer, localMap);
                    Function2 setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
                    // The key hash is pushed to the node only on first insertion or when it
                    // differs from the remembered one, which avoids a redundant set on every
                    // recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        Outlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposerKt.set(ComposeUiNodeCompanion.SetModifier, composer, materialized);
                    // Style and colour are read from the current Material theme locals, so the
                    // hint follows theme changes.
                    Typography typography = (Typography) composer.consume(TypographyLocal.LOCAL);
                    TextStyle style = typography.getBodyMedium();
                    long textColor = ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).getOnSurfaceVariant();
                    // The hint carries 24 of padding of its own inside the centred box.
                    Texts.Text("No memory yet. Chat with your pet and it will remember important things about you.", Paddings.padding(baseModifier, 24), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 54, 0, 65528);
                    // Closes the node first, then the group opened with startReplaceGroup. This
                    // order must mirror the opening calls.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2106875294);
                    // The scaffold padding is applied first, then a further 16, and only after
                    // that is scrolling added.
                    Modifier paddedModifier = Paddings.padding(PaddingKt.padding(Sizes.fillMaxSize, padding), 16);
                    // The scroll state is remembered in the composition, so the scroll position
                    // survives recomposition.
                    Modifier scrollModifier = Scrolls.verticalScroll(paddedModifier, Scrolls.rememberScrollState(composer));
                    Arrangement.Horizontal startArrangement = Arrangements.start;
                    // Children are stacked 12 apart and aligned to the start edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(12), AlignmentCompanion.Start, composer, 6);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 columnConstructor = ComposeUiNodeCompanion.Constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(columnConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(ComposeUiNodeCompanion.SetMeasurePolicy, composer, columnPolicy);
                    ComposerKt.set(ComposeUiNodeCompanion.SetCompositionLocalMap, composer, columnLocalMap);
                    Function2 setColumnKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        Outlines.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setColumnKeyHash);
                    }
                    ComposerKt.set(ComposeUiNodeCompanion.SetModifier, composer, columnMaterialized);
                    // The title embeds the current count; with three memories it reads "What your
                    // pet remembers about you (3)."
                    String title = Outlines.concat("What your pet remembers about you (", ((List) memories.getValue()).size(), ").");
                    TextStyle titleStyle = ((Typography) composer.consume(TypographyLocal.LOCAL)).getBodySmall();
                    long titleColor = ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).getOnSurfaceVariant();
                    Texts.Text(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                    // This group wraps the chip loop and is closed right after it, at the endReplaceGroup()
                    // that follows the loop.
                    composer.startReplaceGroup(750923065);
                    List values = (List) memories.getValue();
                    Checks.checkNotNullParameter("<this>", values);
                    // Iterating from the end shows the last stored memory first: [a, b, c] yields
                    // cards c, b, a.
                    ListIterator reversed = values.listIterator(values.size());
                    while (true) {
                        if (!reversed.hasPrevious()) {
                            break;
                        }
                        String labelText = (String) reversed.previous();
                        // Each card spans the full column width.
                        Modifier modifier = Sizes.fillMaxWidth;
                        ProvidableCompositionLocal colorSchemeLocal = ColorSchemes.LocalColorScheme;
                        // The card container uses the theme's surface variant, and the content
                        // colour is derived from that container.
                        long containerColor = ((ColorScheme) composer.consume(colorSchemeLocal)).getSurfaceVariant();
                        long contentColor = ColorSchemes.contentColorFor(containerColor, composer);
                        long disabledContainerColor = ColorCompanion.Unspecified;
                        // The disabled content colour is the content colour at 38% alpha.
                        long colorOnSurface = ColorCompanion.copy(0.38f, contentColor);
                        ColorScheme colorScheme = (ColorScheme) composer.consume(colorSchemeLocal);
                        // Default card colours are computed once per colour scheme and cached on
                        // it; later cards and recompositions reuse the cached object.
                        CardColors defaults = colorScheme.getDefaultCardColorsCached();
                        if (defaults == null) {
                            float chipToken = FilledCardTokenValues.ContainerElevation;
                            long containerDefault = ColorSchemes.fromToken(colorScheme, 39);
                            long awareColor = ColorSchemes.contentColorFor(colorScheme, ColorSchemes.fromToken(colorScheme, 39));
                            long defaultContentColor = ColorSchemes.fromToken(colorScheme, FilledCardTokenValues.DisabledContainerColor);
                            // The disabled container colour is a translucent copy of one token
                            // colour composited over the container token.
                            long disabledColor = Graphics.compositeOver(ColorCompanion.copy(FilledCardTokenValues.DisabledContainerOpacity, defaultContentColor), ColorSchemes.fromToken(colorScheme, 39));
                            float disabledContentAlpha = 0.38f;
                            long onSurfaceVariant = ColorSchemes.contentColorFor(colorScheme, ColorSchemes.fromToken(colorScheme, 39));
                            long disabledContentColor = ColorCompanion.copy(disabledContentAlpha, onSurfaceVariant);
                            defaults = new CardColors(containerDefault, awareColor, disabledColor, disabledContentColor, null);
                            colorScheme.setDefaultCardColorsCached(defaults);
                        }
                        // 16 marks an unspecified colour; such colours fall back to the defaults
                        if (containerColor == 16) {
                            containerColor = defaults.getContainerColor();
                        }
                        if (contentColor == 16) {
                            contentColor = defaults.getContentColor();
                        }
                        long resolvedDisabledContainer = disabledContainerColor != 16 ? disabledContainerColor : defaults.getDisabledContainerColor();
                        long resolvedDisabledContent = colorOnSurface != 16 ? colorOnSurface : defaults.getDisabledContentColor();
                        CardColors colors = new CardColors(containerColor, contentColor, resolvedDisabledContainer, resolvedDisabledContent, null);
                        // Each card's body renders labelText through LabelContent, wrapped in a
                        // remembered composable lambda.
                        LabelContent labelContent = new LabelContent(labelText, 1);
                        Buttons.Card(modifier, null, colors, null, null, ComposableLambdas.rememberComposableLambda(-237891011, labelContent, composer), composer, 196614);
                    }
                    composer.endReplaceGroup();
                    // The clear callback is rebuilt only when the view model instance changes or
                    // nothing is remembered yet, so Button receives the same lambda across
                    // recompositions.
                    boolean changedViewModel = composer.changedInstance(viewModel);
                    Object onClick = composer.rememberedValue();
                    if (changedViewModel || onClick == empty) {
                        onClick = new ClearMemoriesAction(viewModel, 0);
                        composer.updateRememberedValue(onClick);
                    }
                    Modifier buttonModifier = Paddings.padding(Sizes.fillMaxWidth, 0.0f, 8, 0.0f, 0.0f, 13);
                    // The button content is the shared composable from PetScreens; a click runs
                    // ClearMemoriesAction kind 0.
                    Buttons.Button((Function0) onClick, buttonModifier, false, null, null, null, null, null, null, PetScreens.clearMemoriesButtonContent, composer, 805306416, 508);
                    // Closes the column node, then the branch group; the loop's group was already
                    // closed above.
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                return unit;
            default:
                // In the top-bar variant, the first argument is the TopAppBar's RowScope.
                RowScope topBarScope = (RowScope) scopeArg;
                Composer barComposer = (Composer) composerArg;
                int barChanged = (Integer) changedArg;
                Checks.checkNotNullParameter("$this$TopAppBar", topBarScope);
                // The bar recomposes unless the masked flags equal 16 and the composer can skip;
                // in that case the whole group is skipped.
                if ((barChanged & 17) != 16 || !barComposer.getSkipping()) {
                    // Both branches open a group. The single endReplaceGroup() after them closes whichever
                    // one was opened.
                    if (((List) memories.getValue()).isEmpty()) {
                        // For an empty list the group stays empty, so no clear icon appears until
                        // a memory exists.
                        barComposer.startReplaceGroup(2131070087);
                    } else {
                        barComposer.startReplaceGroup(2134153006);
                        // Same remember pattern as the body button, but with kind 1; the icon
                        // content comes from PetScreens.
                        boolean viewModelChanged = barComposer.changedInstance(viewModel);
                        Object onClearAll = barComposer.rememberedValue();
                        if (viewModelChanged || onClearAll == empty) {
                            onClearAll = new ClearMemoriesAction(viewModel, 1);
                            barComposer.updateRememberedValue(onClearAll);
                        }
                        Buttons.IconButton((Function0) onClearAll, null, false, null, null, PetScreens.clearMemoriesActionContent, barComposer, 196608, 30);
                    }
                    barComposer.endReplaceGroup();
                } else {
                    barComposer.skipToGroupEnd();
                }
                return unit;
        }

    }
}
