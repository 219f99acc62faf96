/*
 * Composable body of the model download card. It emits one column layout node padded by 20, then
 * fills it with a title, a subtitle, a progress area and an asset list, each picked from the
 * current DownloadState. Every state branch sits in its own replace group with its own key, so
 * switching states swaps only that slot. The Downloading bar reads progress through a supplier
 * remembered on the progress value. onAction drives the retry button shown on failure, and doneIds
 * with currentId decide how each catalog row is marked.
 */
package app.chat;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import storage.ValueSupplier;

import asset.download.AssetCatalog;
import asset.download.AssetSpec;
import asset.download.DownloadState;
import asset.download.DownloadingState;
import asset.download.FailedState;
import asset.download.IdleState;
import asset.download.InstallingState;
import asset.download.ReadyState;

import java.util.Iterator;
import java.util.Set;

import compose.ComposeHelpers;

import foundation.Arrangements;
import foundation.Paddings;
import foundation.Sizes;
import foundation.Spacers;

import material.Buttons;
import material.ProgressIndicators;
import material.Texts;

import node.ComposeUiNodeCompanion;

import runtime.ComposerCompanion;
import runtime.ComposerKt;

import text.TextStyle;

import ui.AlignmentCompanion;

import unit.Shapes;

import util.Outlines;

/**
 * Card body for the download state: a title, a subtitle, a progress area chosen by state, then one
 * row per catalog asset. The state must be one of five known kinds; any other throws NoWhenBranchMatchedException.
 */
public final class ModelCardContent implements Function2 {
    public final DownloadState status;
    /**
     * The fraction for the Downloading bar; it is read only in that branch.
     */
    public final Float progress;
    /**
     * Click handler of the retry button, which appears only in the Failed state.
     */
    public final Function0 onAction;
    /**
     * Ids of finished assets; a row whose id is here is drawn as done, and never as current or
     * failed.
     */
    public final Set doneIds;
    /**
     * Compared with String.equals against each catalog id, so a null currentId marks no row as
     * current.
     */
    public final String currentId;

    public ModelCardContent(DownloadState status, Float progress, Function0 onAction, Set doneIds, String currentId) {
        this.status = status;
        this.progress = progress;
        this.onAction = onAction;
        this.doneIds = doneIds;
        this.currentId = currentId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A low two-bit value of 2 combined with composer.getSkipping() lets the whole card body
        // be skipped, keeping what was emitted last time.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier padded = Paddings.padding(companion, 20);
            // The column uses top arrangement and start alignment; the policy is computed on every
            // composition and then written into the node below.
            MeasurePolicy measure = ColumnKt.columnMeasurePolicy(Arrangements.top, AlignmentCompanion.Start, composer, 0);
            // The hash, the locals map and the materialized modifier are captured before
            // startReplaceableNode and written into the node by the setters that follow.
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNodeCompanion.Constructor;
            composer.startReusableNode();
            // When composer.getInserting() is true, a new node is made through nodeFactory;
            // otherwise the current node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(ComposeUiNodeCompanion.SetMeasurePolicy, composer, measure);
            ComposerKt.set(ComposeUiNodeCompanion.SetCompositionLocalMap, composer, localMap);
            Function2 setHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            // The key hash is written on insert or when it differs from the remembered value, so
            // an unchanged node skips that write.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                Outlines.updateCompositeKeyHash(hash, composer, hash, setHash);
            }
            ComposerKt.set(ComposeUiNodeCompanion.SetModifier, composer, modifier);

            // The state is read once, and the three checks below are reused by the title, color,
            // subtitle and progress blocks.
            DownloadState state = status;
            boolean isIdle = Intrinsics.areEqual(state, IdleState.INSTANCE);
            ReadyState ready = ReadyState.INSTANCE;
            boolean isReady = Intrinsics.areEqual(state, ready);
            boolean isFailed = state instanceof FailedState;

            String title;
            // Each title branch opens and closes its own replace group under a distinct key, which
            // keeps the branches apart in the slot table.
            if (isIdle) {
                composer.startReplaceGroup(-827895919);
                title = ComposeHelpers.stringResource(2131623965, composer);
                composer.endReplaceGroup();
            } else if (isReady) {
                composer.startReplaceGroup(-827893586);
                title = ComposeHelpers.stringResource(2131623973, composer);
                composer.endReplaceGroup();
            } else if (state instanceof DownloadingState) {
                composer.startReplaceGroup(-827890950);
                Object[] titleArgs = new Object[3];
                DownloadingState downloading = (DownloadingState) state;
                titleArgs[0] = downloading.assetName;
                // assetIndex is zero-based, so the title shows it plus one; index 0 of 3 reads as
                // 1 of 3.
                titleArgs[1] = downloading.assetIndex + 1;
                titleArgs[2] = downloading.assetCount;
                title = ComposeHelpers.stringResource(2131623968, titleArgs, composer);
                composer.endReplaceGroup();
            } else if (state instanceof InstallingState) {
                composer.startReplaceGroup(-827885055);
                title = ComposeHelpers.stringResource(2131623972, new Object[]{((InstallingState) state).assetName}, composer);
                composer.endReplaceGroup();
            } else if (isFailed) {
                composer.startReplaceGroup(-827881099);
                title = ComposeHelpers.stringResource(2131623970, composer);
                composer.endReplaceGroup();
            } else {
                // This branch is reached only by a state outside the five handled ones; the empty
                // group is opened and closed before the throw so that group starts and ends stay
                // paired.
                composer.startReplaceGroup(-827897000);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
            }

            // The title uses titleLarge from the theme typography.
            TextStyle titleStyle = Buttons.typography(composer).getTitleLarge();
            long titleColor;
            // Failed uses the error color; every other state uses onSurface.
            if (isFailed) {
                composer.startReplaceGroup(635364241);
                titleColor = Buttons.colorScheme(composer).getError();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(635456621);
                titleColor = Buttons.colorScheme(composer).getOnSurface();
                composer.endReplaceGroup();
            }
            Texts.Text(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);

            // A gap of 6 separates the title from the subtitle.
            Spacers.Spacer(composer, Sizes.height(companion, 6));
            String subtitle;
            // The subtitle chain checks the states in the same order as the title chain.
            if (Intrinsics.areEqual(state, IdleState.INSTANCE)) {
                composer.startReplaceGroup(-419253765);
                subtitle = ComposeHelpers.stringResource(2131623966, composer);
                composer.endReplaceGroup();
            } else if (Intrinsics.areEqual(state, ready)) {
                composer.startReplaceGroup(-419251215);
                subtitle = ComposeHelpers.stringResource(2131623969, composer);
                composer.endReplaceGroup();
            } else if (state instanceof DownloadingState) {
                composer.startReplaceGroup(-419248674);
                subtitle = ComposeHelpers.stringResource(2131623967, composer);
                composer.endReplaceGroup();
            } else if (state instanceof InstallingState) {
                composer.startReplaceGroup(-419245765);
                subtitle = ComposeHelpers.stringResource(2131623971, composer);
                composer.endReplaceGroup();
            } else if (isFailed) {
                composer.startReplaceGroup(-419242925);
                composer.endReplaceGroup();
                // For Failed, the subtitle is the state's own message rather than a string
                // resource.
                subtitle = ((FailedState) state).message;
            } else {
                composer.startReplaceGroup(-419255013);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
            }

            TextStyle subtitleStyle = Buttons.typography(composer).getBodyMedium();
            Texts.Text(subtitle, null, Buttons.colorScheme(composer).getOnSurfaceVariant(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530);
            // A gap of 16 comes before the progress area.
            Spacers.Spacer(composer, Sizes.height(companion, 16));

            // In the progress area, Downloading gets a bar fed by progress plus a size line.
            // Installing gets a bar plus a caption, Idle gets a bar only, Failed gets the retry
            // button, and Ready gets nothing.
            if (state instanceof DownloadingState) {
                composer.startReplaceGroup(636056781);
                Float progressValue = this.progress;
                // The supplier is rebuilt only when progress differs from the last composition or
                // the slot is still empty on first composition; otherwise the remembered one is
                // reused.
                boolean changed = composer.changed(progressValue);
                Object slot = composer.rememberedValue();
                if (changed || slot == ComposerCompanion.EMPTY) {
                    // The new ValueSupplier, built with kind 3 around progressValue, is stored in
                    // the slot and given to the bar as its progress function.
                    slot = new ValueSupplier(3, progressValue);
                    composer.updateRememberedValue(slot);
                }
                Function0 progressFn = (Function0) slot;
                Modifier fillWidth = Sizes.fillMaxWidth;
                float spacing = 8;
                // The bar is full width and 8 high, clipped to a rounding of 8; the Installing and
                // Idle branches rebuild the same modifier.
                Modifier progressModifier = ClipKt.clip(Sizes.height(fillWidth, spacing), Shapes.rounded(spacing));
                ProgressIndicators.LinearProgressIndicator(progressFn, progressModifier, 0L, 0L, 0, 0.0F, null, composer, 0);

                Spacers.Spacer(composer, Sizes.height(companion, spacing));
                DownloadingState downloadingState = (DownloadingState) state;
                long bytesDone = downloadingState.bytesDownloaded;
                Long totalBytes = downloadingState.totalBytes;
                String sizeText;
                // With a known positive total, the line shows done and total separated by a slash.
                // A null, zero or negative total shows only the downloaded amount.
                if (totalBytes != null && totalBytes.longValue() > 0) {
                    sizeText = PetScreens.formatMegabytes(bytesDone) + " / " + PetScreens.formatMegabytes(totalBytes.longValue()) + " MB";
                } else {
                    sizeText = PetScreens.formatMegabytes(bytesDone).concat(" MB");
                }
                TextStyle sizeStyle = Buttons.typography(composer).getBodySmall();
                Texts.Text(sizeText, null, Buttons.colorScheme(composer).getOnSurfaceVariant(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sizeStyle, composer, 0, 0, 65530);
                composer.endReplaceGroup();
            } else if (state instanceof InstallingState) {
                composer.startReplaceGroup(636903422);
                Modifier fillWidth = Sizes.fillMaxWidth;
                float spacing = 8;
                Modifier progressModifier = ClipKt.clip(Sizes.height(fillWidth, spacing), Shapes.rounded(spacing));
                // Installing calls LinearProgressIndicator without a progress function, while
                // Downloading passes progressFn. Idle below makes the same call with no caption.
                ProgressIndicators.LinearProgressIndicator(progressModifier, 0L, 0L, 0, 0.0F, composer, 0);
                Spacers.Spacer(composer, Sizes.height(companion, spacing));
                // The caption reuses the string resource that the Installing subtitle uses.
                String installText = ComposeHelpers.stringResource(2131623971, composer);
                TextStyle installStyle = Buttons.typography(composer).getBodySmall();
                Texts.Text(installText, null, Buttons.colorScheme(composer).getOnSurfaceVariant(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, installStyle, composer, 0, 0, 65530);
                composer.endReplaceGroup();
            } else if (Intrinsics.areEqual(state, IdleState.INSTANCE)) {
                composer.startReplaceGroup(637655451);
                Modifier fillWidth = Sizes.fillMaxWidth;
                float spacing = 8;
                Modifier progressModifier = ClipKt.clip(Sizes.height(fillWidth, spacing), Shapes.rounded(spacing));
                ProgressIndicators.LinearProgressIndicator(progressModifier, 0L, 0L, 0, 0.0F, composer, 0);
                composer.endReplaceGroup();
            } else if (isFailed) {
                composer.startReplaceGroup(638038983);
                // The retry button is full width, with PetScreens.retryButtonContent as its
                // content and onAction as its click handler.
                Buttons.Button(onAction, Sizes.fillMaxWidth, false, null, null, null, null, null, null, PetScreens.retryButtonContent, composer, 805306416, 508);
                composer.endReplaceGroup();
            } else {
                // Ready leaves the area empty but still opens and closes a group; any unknown
                // state throws here as well.
                if (!Intrinsics.areEqual(state, ready)) {
                    composer.startReplaceGroup(436159126);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(436232574);
                composer.endReplaceGroup();
            }

            // A gap of 20 comes before the asset list.
            Spacers.Spacer(composer, Sizes.height(companion, 20));
            composer.startReplaceGroup(436237361);

            // Rows follow the order of AssetCatalog.assets; the index counter is kept to detect
            // the last row.
            Iterator iterator = AssetCatalog.assets.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int next = index + 1;
                // This guards against an index that wrapped past Integer.MAX_VALUE.
                // throwIndexOverflow throws, so the throw null after it is never reached.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                AssetSpec spec = (AssetSpec) item;
                String id = spec.id;
                // A row is current only when it matches currentId and is not in doneIds. It is
                // marked failed only when that holds and the state is Failed.
                boolean done = this.doneIds.contains(id);
                boolean matches = spec.id.equals(this.currentId);
                boolean current = matches && !done;
                boolean failed = isFailed && matches && !done;
                // Example: with currentId "b", doneIds {"a"} and a Failed state, row a is done,
                // row b is both current and failed, and every other row is plain.
                PetScreens.StatusMessage(spec.displayName, done, current, failed, composer, 0);

                // Every row except the one at the last index of AssetCatalog.assets gets a spacer of 10
                // after it.
                if (index != CollectionsKt.getLastIndex(AssetCatalog.assets)) {
                    // The spacer and no-spacer paths use different group keys, so the slot table
                    // can tell the two shapes apart.
                    composer.startReplaceGroup(407445291);
                    Spacers.Spacer(composer, Sizes.height(companion, 10));
                } else {
                    composer.startReplaceGroup(397714732);
                }
                composer.endReplaceGroup();
                index = next;
            }
            // This closes the list group opened before the rows; the next call closes the layout
            // node.
            composer.endReplaceGroup();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
