/*
 * Draws one row of a lazy list of launchable apps. It looks up the app at the given index and
 * shows its label and package name in a column, a check icon when the package is in selectedKeys,
 * and a divider below. The row calls onClick through a BoundCallback kept in the composition. It
 * is disabled when enabledOnlySelected is set and the app is not selected. Row, column, texts and
 * icon are emitted in a strict start and end nesting, and the closing endNode and endReplaceGroup
 * calls must mirror the opening ones exactly.
 */
package app.chat;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.usage.reminder.LaunchableApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import compose.BoundCallback;
import compose.UiHelpers;

import foundation.Arrangements;
import foundation.Modifiers;
import foundation.Paddings;
import foundation.Rows;
import foundation.Sizes;

import graphics.ColorCompanion;
import graphics.ImageVectorBuilder;
import graphics.SolidColor;
import graphics.Vectors;

import material.Buttons;
import material.ColorScheme;
import material.ColorSchemes;
import material.Icons;
import material.Texts;
import material.Typography;
import material.TypographyLocal;

import node.ComposeUiNodeCompanion;

import runtime.ComposerCompanion;
import runtime.ComposerKt;

import text.TextStyle;

import ui.AlignmentCompanion;

import util.Outlines;

public final class OptionItemContent extends Lambda implements Function4 {
    /**
     * Read by position in invoke, so the index the list passes in must lie within its bounds or
     * get throws.
     */
    public final List items;
    /**
     * Holds package names; membership decides the check icon and, together with
     * enabledOnlySelected, whether the row reacts to taps.
     */
    public final Set selectedKeys;
    public final boolean enabledOnlySelected;
    public final Function1 onClick;

    public OptionItemContent(List items, Set selectedKeys, boolean enabledOnlySelected, Function1 onClick) {
        super(4);
        this.items = items;
        this.selectedKeys = selectedKeys;
        this.enabledOnlySelected = enabledOnlySelected;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the caller left the scope bits at 0, the composer compares itemScope itself and
        // records 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(itemScope) ? 4 : 2;
        }
        // The same check for index, recording 32 for changed or 16 for unchanged.
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // Skipping needs the masked flags to read exactly 146 and a skipping composer. For
        // example, a changedArg of 128 with neither value changed becomes 146 and skips, while 128
        // with a new index becomes 162, masks to 130 and draws again.
        if ((changed & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The cast assumes every element of items is a LaunchableApp.
            LaunchableApp launchableApp = (LaunchableApp) this.items.get(index);
            // Opened here and closed by the last endReplaceGroup after the divider, so the whole
            // item forms one group.
            composer.startReplaceGroup(1096873072);
            String packageName = launchableApp.packageName;
            boolean selected = this.selectedKeys.contains(packageName);
            // With enabledOnlySelected set, only entries that are already selected stay clickable
            boolean enabled = selected || !this.enabledOnlySelected;
            Modifier fillElement = Sizes.fillMaxWidth;
            Function1 clickHandler = this.onClick;
            // Uses the non-short-circuit | so both checks run on every pass; each changed call
            // reads and updates its own slot in the composer.
            boolean callbackChanged = composer.changed(clickHandler) | composer.changed(launchableApp);
            Object clickCallback = composer.rememberedValue();
            if (callbackChanged || clickCallback == ComposerCompanion.EMPTY) {
                // Binds clickHandler and launchableApp; it is rebuilt only when either one
                // changes, so a different app at this index gets a callback for that app.
                clickCallback = new BoundCallback(clickHandler, 8, launchableApp);
                composer.updateRememberedValue(clickCallback);
            }
            // The padding is chained after clickable, so the padded area is part of the tap
            // target, and enabled false leaves the row drawn but inert.
            Modifier rowModifier = Paddings.padding(Modifiers.clickable(fillElement, enabled, null,
                    (Function0) clickCallback, 6), 0.0F, 12, 1);
            Alignment.Vertical verticalAlignment = AlignmentCompanion.CenterVertically;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48);
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNodeCompanion.Constructor;
            // Starts the Row node: on first composition a node is made from the factory, and on
            // later passes the existing node is reused. The set calls below only push values that
            // differ from the stored ones.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
            ComposerKt.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocals = ComposeUiNodeCompanion.SetCompositionLocalMap;
            ComposerKt.set(setLocals, composer, rowLocals);
            Function2 setCompositeKey = ComposeUiNodeCompanion.SetCompositeKeyHash;
            // The compound key hash is written only when the node is new or the remembered hash
            // differs, so an unchanged row does not rewrite it.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                Outlines.updateCompositeKeyHash(rowKey, composer, rowKey, setCompositeKey);
            }
            Function2 setModifier = ComposeUiNodeCompanion.SetModifier;
            ComposerKt.set(setModifier, composer, rowMaterialized);
            // Column with the label and the package name
            Modifier columnModifier = Rows.weight();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, AlignmentCompanion.Start, composer, 0);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(setMeasurePolicy, composer, columnPolicy);
            ComposerKt.set(setLocals, composer, columnLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                Outlines.updateCompositeKeyHash(columnKey, composer, columnKey, setCompositeKey);
            }
            ComposerKt.set(setModifier, composer, columnMaterialized);
            ProvidableCompositionLocal typographyLocal = TypographyLocal.LOCAL;
            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getBodyLarge();
            long labelColor;
            // Each colour branch sits in its own replace group, so flipping enabled swaps one
            // group for the other. A disabled label uses onSurface copied with 0.38.
            if (enabled) {
                composer.startReplaceGroup(803508433);
                labelColor = ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).getOnSurface();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(803621149);
                labelColor = ColorCompanion.copy(0.38F, ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).getOnSurface());
                composer.endReplaceGroup();
            }
            Texts.Text(launchableApp.label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
            TextStyle packageStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
            ProvidableCompositionLocal colorSchemeLocal = ColorSchemes.LocalColorScheme;
            long packageColor = ((ColorScheme) composer.consume(colorSchemeLocal)).getOnSurfaceVariant();
            // The package name keeps onSurfaceVariant even on a disabled row; only the label is
            // dimmed.
            Texts.Text(launchableApp.packageName, null, packageColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, packageStyle, composer, 0, 0, 65530);
            // Closes the Column, so the check icon that follows is the column's sibling inside the
            // Row.
            composer.endNode();
            if (selected) {
                composer.startReplaceGroup(1243940348);
                ImageVector checkIcon = UiHelpers.CheckIcon;
                if (checkIcon == null) {
                    // Build the check mark vector once and cache it
                    ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Outlined.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96, null);
                    int fillType = Vectors.DefaultFillType;
                    SolidColor fillBrush = new SolidColor(ColorCompanion.Black, null);
                    ArrayList pathNodes = new ArrayList<>(32);
                    pathNodes.add(new PathNode.MoveTo(9.0F, 16.17F));
                    pathNodes.add(new PathNode.LineTo(4.83F, 12.0F));
                    pathNodes.add(new PathNode.RelativeLineTo(-1.42F, 1.41F));
                    pathNodes.add(new PathNode.LineTo(9.0F, 19.0F));
                    pathNodes.add(new PathNode.LineTo(21.0F, 7.0F));
                    pathNodes.add(new PathNode.RelativeLineTo(-1.41F, -1.41F));
                    pathNodes.add(new PathNode.LineTo(9.0F, 16.17F));
                    pathNodes.add(PathNode.Close.INSTANCE);
                    Vectors.materialPath(iconBuilder, pathNodes, fillBrush);
                    checkIcon = iconBuilder.build();
                    // Kept in a static field of UiHelpers, so later rows reuse the same
                    // ImageVector instead of building the path again.
                    UiHelpers.CheckIcon = checkIcon;
                }
                Icons.Icon(checkIcon, null, null, ((ColorScheme) composer.consume(colorSchemeLocal)).getPrimary(), composer, 48, 4);
            } else {
                // An empty group here keeps the same group structure as the selected branch, and
                // the shared endReplaceGroup below closes whichever one was opened.
                composer.startReplaceGroup(1224077842);
            }
            composer.endReplaceGroup();
            // Closes the Row; the divider comes after it but still inside the item group.
            composer.endNode();
            Buttons.HorizontalDivider(null, 0.0F, 0L, composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
