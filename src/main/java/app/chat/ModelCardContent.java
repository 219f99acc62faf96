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

import N.s0_2;
import N.u1;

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

/**
 * Card body for the download state: a title, a subtitle, a progress area chosen by state, then one
 * row per catalog asset. The state must be one of five known kinds; any other throws NoWhenBranchMatchedException.
 */
public final class ModelCardContent implements Function2 {
    public final DownloadState status;
    public final Float progress;
    public final Function0 onAction;
    public final Set doneIds;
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
        // Skips when the low two bits of the flags equal 2 and the composer allows skipping.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier padded = androidx.compose.foundation.layout.b_2.f(companion, 20);
            MeasurePolicy measure = ColumnKt.columnMeasurePolicy(y.k_2.c, c0.b_2.s, composer, 0);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = B0.i.b;
            composer.startReusableNode();
            // When composer.O is set, a new node is made through nodeFactory; otherwise the current
            // node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Q.d_2.S(B0.i.e, composer, measure);
            Q.d_2.S(B0.i.d, composer, localMap);
            Function2 setHash = B0.i.f;
            // The hash is written only when inserting or when the stored value differs.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                e.b_2.p(hash, composer, hash, setHash);
            }
            Q.d_2.S(B0.i.c, composer, modifier);

            DownloadState state = status;
            // Idle and Ready are matched by equality with their singletons; the other states by
            // type.
            boolean isIdle = Intrinsics.areEqual(state, IdleState.INSTANCE);
            ReadyState ready = ReadyState.INSTANCE;
            boolean isReady = Intrinsics.areEqual(state, ready);
            boolean isFailed = state instanceof FailedState;

            String title;
            // Each branch opens and closes its own group with a distinct key, so keys must stay
            // unique here.
            if (isIdle) {
                composer.startReplaceGroup(-827895919);
                title = p5.d_2.I(2131623965, composer);
                composer.endReplaceGroup();
            } else if (isReady) {
                composer.startReplaceGroup(-827893586);
                title = p5.d_2.I(2131623973, composer);
                composer.endReplaceGroup();
            } else if (state instanceof DownloadingState) {
                composer.startReplaceGroup(-827890950);
                Object[] titleArgs = new Object[3];
                DownloadingState downloading = (DownloadingState) state;
                titleArgs[0] = downloading.assetName;
                // The index is zero-based in the state but shown one-based: index 0 of 3 reads as
                // 1 of 3.
                titleArgs[1] = downloading.assetIndex + 1;
                titleArgs[2] = downloading.assetCount;
                title = p5.d_2.J(2131623968, titleArgs, composer);
                composer.endReplaceGroup();
            } else if (state instanceof InstallingState) {
                composer.startReplaceGroup(-827885055);
                title = p5.d_2.J(2131623972, new Object[]{((InstallingState) state).assetName}, composer);
                composer.endReplaceGroup();
            } else if (isFailed) {
                composer.startReplaceGroup(-827881099);
                title = p5.d_2.I(2131623970, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-827897000);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
            }

            K0.K titleStyle = s0_2.i(composer).g();
            long titleColor;
            // Failed uses color w; every other state uses q.
            if (isFailed) {
                composer.startReplaceGroup(635364241);
                titleColor = s0_2.h(composer).w();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(635456621);
                titleColor = s0_2.h(composer).q();
                composer.endReplaceGroup();
            }
            u1.b(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);

            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, 6));
            String subtitle;
            if (Intrinsics.areEqual(state, IdleState.INSTANCE)) {
                composer.startReplaceGroup(-419253765);
                subtitle = p5.d_2.I(2131623966, composer);
                composer.endReplaceGroup();
            } else if (Intrinsics.areEqual(state, ready)) {
                composer.startReplaceGroup(-419251215);
                subtitle = p5.d_2.I(2131623969, composer);
                composer.endReplaceGroup();
            } else if (state instanceof DownloadingState) {
                composer.startReplaceGroup(-419248674);
                subtitle = p5.d_2.I(2131623967, composer);
                composer.endReplaceGroup();
            } else if (state instanceof InstallingState) {
                composer.startReplaceGroup(-419245765);
                subtitle = p5.d_2.I(2131623971, composer);
                composer.endReplaceGroup();
            } else if (isFailed) {
                composer.startReplaceGroup(-419242925);
                composer.endReplaceGroup();
                // Failed shows its own message instead of a resource string.
                subtitle = ((FailedState) state).message;
            } else {
                composer.startReplaceGroup(-419255013);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
            }

            K0.K subtitleStyle = s0_2.i(composer).k();
            u1.b(subtitle, null, s0_2.h(composer).s(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530);
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, 16));

            if (state instanceof DownloadingState) {
                composer.startReplaceGroup(636056781);
                Float progressValue = this.progress;
                // The supplier is rebuilt only when progress changes or the slot is empty, so
                // otherwise the bar keeps the same function.
                boolean changed = composer.changed(progressValue);
                Object slot = composer.rememberedValue();
                if (changed || slot == Q.l.a) {
                    slot = new ValueSupplier(3, progressValue);
                    composer.updateRememberedValue(slot);
                }
                Function0 progressFn = (Function0) slot;
                Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                float spacing = 8;
                Modifier progressModifier = ClipKt.clip(androidx.compose.foundation.layout.c_2.b(fillWidth, spacing), D.f_2.a(spacing));
                N.n0_2.a(progressFn, progressModifier, 0L, 0L, 0, 0.0F, null, composer, 0);

                y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, spacing));
                DownloadingState downloadingState = (DownloadingState) state;
                long bytesDone = downloadingState.bytesDownloaded;
                Long totalBytes = downloadingState.totalBytes;
                String sizeText;
                // The total is shown only when it is known and positive, as "done / total MB". A
                // null or zero total gives just "done MB".
                if (totalBytes != null && totalBytes.longValue() > 0) {
                    sizeText = PetScreens.formatMegabytes(bytesDone) + " / " + PetScreens.formatMegabytes(totalBytes.longValue()) + " MB";
                } else {
                    sizeText = PetScreens.formatMegabytes(bytesDone).concat(" MB");
                }
                K0.K sizeStyle = s0_2.i(composer).l();
                u1.b(sizeText, null, s0_2.h(composer).s(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sizeStyle, composer, 0, 0, 65530);
                composer.endReplaceGroup();
            } else if (state instanceof InstallingState) {
                composer.startReplaceGroup(636903422);
                Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                float spacing = 8;
                Modifier progressModifier = ClipKt.clip(androidx.compose.foundation.layout.c_2.b(fillWidth, spacing), D.f_2.a(spacing));
                // Installing calls n0_2.b without a progress function, while Downloading passes
                // progressFn. Idle below makes the same call with no caption.
                N.n0_2.b(progressModifier, 0L, 0L, 0, 0.0F, composer, 0);
                y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, spacing));
                String installText = p5.d_2.I(2131623971, composer);
                K0.K installStyle = s0_2.i(composer).l();
                u1.b(installText, null, s0_2.h(composer).s(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, installStyle, composer, 0, 0, 65530);
                composer.endReplaceGroup();
            } else if (Intrinsics.areEqual(state, IdleState.INSTANCE)) {
                composer.startReplaceGroup(637655451);
                Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                float spacing = 8;
                Modifier progressModifier = ClipKt.clip(androidx.compose.foundation.layout.c_2.b(fillWidth, spacing), D.f_2.a(spacing));
                N.n0_2.b(progressModifier, 0L, 0L, 0, 0.0F, composer, 0);
                composer.endReplaceGroup();
            } else if (isFailed) {
                composer.startReplaceGroup(638038983);
                // Only the Failed state offers onAction.
                s0_2.a(onAction, androidx.compose.foundation.layout.c_2.a, false, null, null, null, null, null, null, PetScreens.retryButtonContent, composer, 805306416, 508);
                composer.endReplaceGroup();
            } else {
                // Ready draws nothing in this area; any unknown state throws.
                if (!Intrinsics.areEqual(state, ready)) {
                    composer.startReplaceGroup(436159126);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(436232574);
                composer.endReplaceGroup();
            }

            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, 20));
            composer.startReplaceGroup(436237361);

            // Rows follow the catalog's iteration order.
            Iterator iterator = AssetCatalog.assets.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int next = index + 1;
                // Index goes negative only after int overflow, and then this throws.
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
                PetScreens.StatusMessage(spec.displayName, done, current, failed, composer, 0);

                // Every row except the one at a4.h_2.D(AssetCatalog.assets) gets a spacer of 10
                // after it.
                if (index != CollectionsKt.getLastIndex(AssetCatalog.assets)) {
                    composer.startReplaceGroup(407445291);
                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, 10));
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
