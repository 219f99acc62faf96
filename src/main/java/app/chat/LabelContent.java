/*
 * Compose content callback taking a scope, a composer and change flags, whose kind picks one of
 * two layouts for the held text. Kind 0 emits a circular box holding PetScreens' picture, an 8
 * spacer, then the text in the theme's labelLarge style. Any other kind emits only the text,
 * padded 16 and styled bodyLarge. Both branches skip their body when the flags and composer allow
 * it.
 */
package app.chat;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import compose.ComposeHelpers;

import foundation.Modifiers;
import foundation.Paddings;
import foundation.Sizes;
import foundation.Spacers;

import graphics.ColorCompanion;
import graphics.Graphics;

import material.Texts;
import material.Typography;
import material.TypographyLocal;

import node.ComposeUiNodeCompanion;

import runtime.ComposerKt;

import text.TextStyle;

import ui.AlignmentCompanion;

import unit.Shapes;

import util.Outlines;

public final class LabelContent implements Function3 {
    /**
     * 0 selects the picture-and-label layout; any other value, including negatives, selects the
     * padded text.
     */
    public final int kind;
    public final String text;

    public LabelContent(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        // Only kind 0 matches explicitly, so an unexpected kind still renders as the padded text
        // rather than failing.
        switch (this.kind) {
            case 0:
                {
                    Composer $composer = (Composer) composer;
                    int $changed = ((Number) flags).intValue();
                    // For example, flags 16 give 16 & 0x11 = 16, so the body is skipped only when
                    // getSkipping() returns true. Flags 0 or 17 always run the body.
                    if (($changed & 0x11) != 16 || !$composer.getSkipping()) {
                        Modifier.Companion modifier = Modifier.Companion;
                        // Size comes first, then the circle clip, then the background, so the fill
                        // drawn with RectangleShape is cut to the 30-sized circle.
                        Modifier modifier2 = Modifiers.background(ClipKt.clip(Sizes.size(modifier,
                                30f), Shapes.CircleShape), ColorCompanion.copy(0.92f, ColorCompanion.White), Graphics.RectangleShape);
                        // The box centers its single child, so the 22-sized picture sits with (30
                        // - 22) / 2 = 4 on each side.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentCompanion.Center, false);
                        // The key hash, locals map and materialized modifier are read before the
                        // node starts and are then written into it by the set calls below.
                        int compositeKeyHash = $composer.getCompoundKeyHash();
                        CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifier2);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNodeCompanion.Constructor;
                        // The order matches the content column: startReusableNode, then createNode
                        // or useNode, then the set calls.
                        $composer.startReusableNode();
                        // On first composition no node exists yet, so one is built from the
                        // constructor; on recomposition the existing node is reused.
                        if ($composer.getInserting()) {
                            $composer.createNode(constructor);
                        } else {
                            $composer.useNode();
                        }
                        ComposerKt.set(ComposeUiNodeCompanion.SetMeasurePolicy, $composer, measurePolicy);
                        ComposerKt.set(ComposeUiNodeCompanion.SetCompositionLocalMap, $composer, currentCompositionLocalMap);
                        Function2 setCompositeKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
                        // The hash is written only when inserting or when the remembered value
                        // differs, so unchanged recompositions leave the node alone.
                        if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                            Outlines.updateCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        ComposerKt.set(ComposeUiNodeCompanion.SetModifier, $composer, materializedModifier);
                        ComposeHelpers.PetPicture(Sizes.size(modifier, 22f), null, $composer, 6, 2);
                        // Closes the box node, so the spacer and text that follow become its
                        // siblings rather than its children.
                        $composer.endNode();
                        Spacers.Spacer($composer, Sizes.size(modifier, 8f));
                        // The style is read from the typography composition local, so it follows
                        // whichever theme provides that local.
                        TextStyle labelStyle = ((Typography) $composer.consume(TypographyLocal.LOCAL)).getLabelLarge();
                        Texts.Text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, $composer, 0, 0,
                                65534);
                    } else {
                        // Leaves the earlier output of this group in place when nothing it depends
                        // on changed.
                        $composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer $composer = (Composer) composer;
                    int $changed = ((Number) flags).intValue();
                    if (($changed & 0x11) != 16 || !$composer.getSkipping()) {
                        // This branch uses the bodyLarge style in place of labelLarge.
                        TextStyle cardTextStyle = ((Typography) $composer.consume(TypographyLocal.LOCAL)).getBodyLarge();
                        // The padding of 16 surrounds the text on all sides.
                        Modifier paddedModifier = Paddings.padding(Modifier.Companion, 16);
                        Texts.Text(this.text, paddedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, cardTextStyle, $composer, 48, 0,
                                65532);
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    // Both branches return Unit whether the body ran or was skipped.
                    return Unit.INSTANCE;
                }
        }
    }
}
