/*
 * Composes the home screen body as one scrolling column inside the padding the caller passes in.
 * The header is a pet picture and three texts, then the start button, whose click action is a
 * remembered StartClickAction. Reading micGranted and overlayGranted during composition decides
 * which error hints show, and showExtra adds a hint with its own button. Four outlined buttons at
 * the end each get a remembered HomeNavAction. Every click action is cached in the composer and
 * rebuilt only when an instance it captures changes, so recompositions hand the buttons the same
 * lambda objects.
 */
package app.chat;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.navigation.NavHostController;

import android.content.Context;
import android.os.Build;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.pet.HomeViewModel;

import compose.ComposeHelpers;

import foundation.Arrangements;
import foundation.Paddings;
import foundation.Scrolls;
import foundation.Sizes;
import foundation.Spacers;

import graphics.ColorCompanion;

import material.ButtonColors;
import material.ButtonDefaultValues;
import material.Buttons;
import material.ColorScheme;
import material.ColorSchemes;
import material.Texts;

import node.ComposeUiNodeCompanion;

import runtime.ComposableLambdas;
import runtime.ComposerCompanion;
import runtime.ComposerKt;

import text.TextAlign;
import text.TextStyle;

import ui.AlignmentCompanion;

import util.Outlines;

/**
 * Body of the home screen's column, laid out from top to bottom: header, start button,
 * permission-dependent hints, an optional extra row, then four navigation buttons.
 */
public final class HomeContent implements Function3 {
    /**
     * The view and context go into every click action built below. They are also compared with
     * changedInstance to decide when those cached actions must be replaced.
     */
    public final View view;
    public final Context context;
    public final HomeViewModel viewModel;
    /**
     * When true, a hint and an outlined button are placed between the permission hints and the
     * navigation buttons. Because this is a plain field and not state, that section only changes
     * when invoke runs on a HomeContent holding a different value.
     */
    public final boolean showExtra;
    /**
     * Used only by the four bottom buttons' HomeNavAction instances, together with the view.
     */
    public final NavHostController navigator;
    /**
     * micGranted and overlayGranted are read with getValue() while composing, so a change to
     * either recomposes this body and swaps the hints. notificationsGranted and startPending are
     * never read here; they are only handed to StartClickAction.
     */
    public final MutableState micGranted;
    public final MutableState overlayGranted;
    public final MutableState notificationsGranted;
    public final MutableState startPending;
    /**
     * Label of the start button, drawn through LabelContent inside a remembered composable lambda.
     */
    public final String buttonText;

    /**
     * Only stores the values as given. Nothing is read until invoke runs inside a composition.
     */
    public HomeContent(View view, Context context, HomeViewModel viewModel, boolean showExtra, NavHostController navigator, MutableState micGranted, MutableState overlayGranted, MutableState notificationsGranted, MutableState startPending, String buttonText) {
        this.view = view;
        this.context = context;
        this.viewModel = viewModel;
        this.showExtra = showExtra;
        this.navigator = navigator;
        this.micGranted = micGranted;
        this.overlayGranted = overlayGranted;
        this.notificationsGranted = notificationsGranted;
        this.startPending = startPending;
        this.buttonText = buttonText;
    }

    /**
     * Takes the content padding, the composer and the changed bit mask. It either emits the whole
     * column, or it skips to the end of the group when the padding is unchanged and the composer
     * allows skipping.
     */
    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // If bit 6 is clear, the padding is compared here and 4 or 2 is added. For example,
        // changed 0 with equal padding gives 2, and 2 & 19 is not 18, so the body runs. Changed 16
        // with equal padding gives 18, and then the body runs only if getSkipping() returns false.
        if (((((6 & changed) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 19) != 18 || !composer.getSkipping())) {
            Modifier.Companion modifier = Modifier.Companion;
            // Modifier order matters here: fillMaxSize, then the caller's padding, then
            // verticalScroll. The scroll viewport therefore sits inside the padding, and the
            // scroll state is remembered so the position survives recomposition.
            Modifier scrollingColumn = Scrolls.verticalScroll(PaddingKt.padding(Sizes.fillMaxSize, padding),
                    Scrolls.rememberScrollState(composer));
            // largeSpace is used twice: as the column's inner padding and as the gap below the pet
            // picture.
            float largeSpace = 24;
            // Because this padding comes after verticalScroll in the chain, it becomes space
            // inside the scrolling content rather than shrinking the viewport. Both arguments are
            // 24.
            Modifier paddedColumn = Paddings.padding(scrollingColumn, largeSpace, largeSpace);
            Alignment.Horizontal horizontalAlignment = AlignmentCompanion.CenterHorizontally;
            // Children are arranged with Arrangements.center and centered horizontally.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.center, horizontalAlignment, composer, 54);
            // The key hash, the composition locals and the materialized modifier are all gathered
            // before the node opens. The set calls below then write them into the node.
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedColumn);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNodeCompanion.Constructor;
            // The node opens with startReusableNode, then createNode or useNode, then the set
            // calls. endNode() at the end closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(ComposeUiNodeCompanion.SetMeasurePolicy, composer, measurePolicy);
            ComposerKt.set(ComposeUiNodeCompanion.SetCompositionLocalMap, composer, compositionLocals);
            Function2 setCompositeKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            // The key-hash setter runs only when getInserting() is true or the stored value
            // differs, so an unchanged hash is not written again.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                Outlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposerKt.set(ComposeUiNodeCompanion.SetModifier, composer, materializedModifier);
            // mediumSpace, 12, is the default gap between items. Larger gaps use largeSpace, 24,
            // or sectionSpace, 32.
            float mediumSpace = 12;
            Spacers.Spacer(composer, Sizes.height(modifier, mediumSpace));
            // The picture is a fixed 112 square. It receives the same string resource that the
            // title text uses just below.
            ComposeHelpers.PetPicture(Sizes.size(modifier, 112), ComposeHelpers.stringResource(2131623964, composer), composer, 6, 0);
            Spacers.Spacer(composer, Sizes.height(modifier, largeSpace));
            String title = ComposeHelpers.stringResource(2131623964, composer);
            TextStyle titleStyle = Buttons.typography(composer).getHeadlineLarge();
            // The title uses headlineLarge in the onSurface color. The subtitle and description
            // below use smaller body styles and are centered.
            Texts.Text(title, null, Buttons.colorScheme(composer).getOnSurface(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                    65530);
            String subtitle = ComposeHelpers.stringResource(2131624007, composer);
            TextStyle subtitleStyle = Buttons.typography(composer).getBodyMedium();
            Texts.Text(subtitle, null, Buttons.colorScheme(composer).getOnSurfaceVariant(), 0L, null, null, null, 0L, null, TextAlign.boxImpl(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer,
                    0, 0, 65018);
            Spacers.Spacer(composer, Sizes.height(modifier, mediumSpace));
            String description = ComposeHelpers.stringResource(2131624004, composer);
            TextStyle descriptionStyle = Buttons.typography(composer).getBodySmall();
            long primaryColor = Buttons.colorScheme(composer).getPrimary();
            // fillWidth is shared by the description text, the start button (with a height of 56)
            // and every button further down, so all of them span the column width.
            Modifier fillWidth = Sizes.fillMaxWidth;
            Texts.Text(description, fillWidth, primaryColor, 0L, null, null, null, 0L, null, TextAlign.boxImpl(3), 0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0,
                    65016);
            // sectionSpace separates the header from the start button, and the hints from the
            // navigation buttons.
            float sectionSpace = 32;
            Spacers.Spacer(composer, Sizes.height(modifier, sectionSpace));
            View view = this.view;
            boolean viewChanged = composer.changedInstance(view);
            Context context = this.context;
            // The results are combined with | instead of ||, so changedInstance still runs for
            // context and viewModel even when view already changed. Each call also stores its
            // current value for the next comparison, and short-circuiting would leave those stored
            // values stale.
            boolean contextChanged = viewChanged | composer.changedInstance(context);
            HomeViewModel viewModel = this.viewModel;
            boolean startChanged = contextChanged | composer.changedInstance(viewModel);
            // rememberedValue reads the composer's next slot in order. The remember blocks must
            // therefore run in the same order on every pass, and the conditional ones sit inside
            // their own replace groups.
            Object startAction = composer.rememberedValue();
            Object emptyValue = ComposerCompanion.EMPTY;
            MutableState micGranted = this.micGranted;
            MutableState overlayGranted = this.overlayGranted;
            // A new StartClickAction is stored when any compared instance changed, or on first
            // composition while the slot still holds EMPTY. Otherwise the earlier action is
            // reused. The MutableState holders are captured as they are, not compared.
            if (startChanged || startAction == emptyValue) {
                startAction = new StartClickAction(view, context, micGranted, overlayGranted, this.notificationsGranted, viewModel, this.startPending);
                composer.updateRememberedValue(startAction);
            }
            Function0 onStartClick = (Function0) startAction;
            Modifier startButtonModifier = Sizes.height(fillWidth, 56);
            PaddingValues contentPadding = ButtonDefaultValues.ContentPadding;
            long containerColor = Buttons.colorScheme(composer).getPrimary();
            long unspecifiedColor = ColorCompanion.Unspecified;
            // The defaults come from the color scheme consumed from LocalColorScheme. They are
            // used only where a resolved color would otherwise be the unspecified value.
            ButtonColors defaultColors = ButtonDefaultValues.colors((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme));
            // 16L is the unspecified color value; fall back to the defaults then
            long resolvedContainerColor = containerColor == 16L ? defaultColors.getContainerColor() : containerColor;
            State observedOverlayGranted;
            long resolvedContentColor;
            // ColorCompanion.Unspecified is checked against the same 16L value. When it matches,
            // the content, disabled container and disabled content colors all fall back to the
            // defaults, so only the container is set to primary.
            if (unspecifiedColor != 16L) {
                observedOverlayGranted = overlayGranted;
                resolvedContentColor = unspecifiedColor;
            } else {
                observedOverlayGranted = overlayGranted;
                resolvedContentColor = defaultColors.getContentColor();
            }
            long resolvedDisabledContainerColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.getDisabledContainerColor();
            long resolvedDisabledContentColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.getDisabledContentColor();
            ButtonColors buttonColors = new ButtonColors(resolvedContainerColor, resolvedContentColor, resolvedDisabledContainerColor, resolvedDisabledContentColor, null);
            // The label lambda is remembered under a fixed key and shows buttonText through
            // LabelContent.
            ComposableLambdaImpl startButtonContent = ComposableLambdas.rememberComposableLambda(-292209359, new LabelContent(this.buttonText, 0), composer);
            State observedMicGranted = micGranted;
            Buttons.Button(onStartClick, startButtonModifier, false, null, buttonColors, null, null, null, null, startButtonContent, composer, 805306416, 492);
            // This hint shows only while micGranted is false. On SDK 33 and above, two extra buttons
            // are added below it.
            if (!(Boolean) observedMicGranted.getValue()) {
                // Every startReplaceGroup call is matched by an endReplaceGroup(): on both paths
                // the one after this if closes the group opened here or in the else branch.
                composer.startReplaceGroup(-1742611478);
                // The hint text uses the error color, the same color as the overlay hint and the
                // extra hint below.
                Spacers.Spacer(composer, Sizes.height(modifier, mediumSpace));
                String hint = ComposeHelpers.stringResource(2131624005, composer);
                TextStyle hintStyle = Buttons.typography(composer).getBodySmall();
                Texts.Text(hint, null, Buttons.colorScheme(composer).getError(), 0L, null, null, null, 0L, null, TextAlign.boxImpl(3), 0L, 0, false, 0, 0, null, hintStyle,
                        composer, 0, 0, 65018);
                // Both SDK branches open and close their own nested group, so the group count
                // matches whichever path runs.
                if (Build.VERSION.SDK_INT >= 33) {
                    composer.startReplaceGroup(-1742203487);
                    Spacers.Spacer(composer, Sizes.height(modifier, 8));
                    String tiramisuHint = ComposeHelpers.stringResource(2131624084, composer);
                    TextStyle tiramisuHintStyle = Buttons.typography(composer).getBodySmall();
                    Texts.Text(tiramisuHint, null, Buttons.colorScheme(composer).getOnSurfaceVariant(), 0L, null, null, null, 0L, null, TextAlign.boxImpl(3), 0L, 0, false, 0, 0, null,
                            tiramisuHintStyle, composer, 0, 0, 65018);
                    Spacers.Spacer(composer, Sizes.height(modifier, 4));
                    // view and context are compared again here and not reused from startChanged.
                    // Each changedInstance call checks against its own stored slot.
                    boolean primaryChanged = composer.changedInstance(view) | composer.changedInstance(context);
                    Object primaryAction = composer.rememberedValue();
                    if (primaryChanged || primaryAction == emptyValue) {
                        // ContextClickAction takes the context first and the view second, the
                        // reverse of HomeNavAction. The last argument is 0 here, 1 for the
                        // secondary button and 2 for the extra button.
                        primaryAction = new ContextClickAction(context, view, 0);
                        composer.updateRememberedValue(primaryAction);
                    }
                    Buttons.FilledTonalButton((Function0) primaryAction, fillWidth, false, null, null, null, null, null, null, PetScreens.tiramisuPrimaryButtonContent, composer, 805306416, 508);
                    boolean secondaryChanged = composer.changedInstance(view) | composer.changedInstance(context);
                    Object secondaryAction = composer.rememberedValue();
                    if (secondaryChanged || secondaryAction == emptyValue) {
                        secondaryAction = new ContextClickAction(context, view, 1);
                        composer.updateRememberedValue(secondaryAction);
                    }
                    Buttons.OutlinedButton((Function0) secondaryAction, fillWidth, false, null, null, null, null, null, null, PetScreens.tiramisuSecondaryButtonContent, composer, 805306416, 508);
                    composer.endReplaceGroup();
                } else {
                    // Below SDK 33, an empty group under the shared key -1753997375 keeps the
                    // group structure in place.
                    composer.startReplaceGroup(-1753997375);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-1753997375);
            }
            composer.endReplaceGroup();
            // This shows only when micGranted is true and overlayGranted is false. It never appears
            // together with the hint above, which needs micGranted to be false.
            if ((Boolean) observedMicGranted.getValue() && !(Boolean) observedOverlayGranted.getValue()) {
                composer.startReplaceGroup(-1740630733);
                Spacers.Spacer(composer, Sizes.height(modifier, mediumSpace));
                String pendingHint = ComposeHelpers.stringResource(2131624072, composer);
                TextStyle pendingHintStyle = Buttons.typography(composer).getBodySmall();
                Texts.Text(pendingHint, null, Buttons.colorScheme(composer).getError(), 0L, null, null, null, 0L, null, TextAlign.boxImpl(3), 0L, 0, false, 0, 0, null, pendingHintStyle,
                        composer, 0, 0, 65018);
                composer.endReplaceGroup();
            } else {
                // An empty group, so that both paths open and close exactly one group at this
                // point.
                composer.startReplaceGroup(-1753997375);
                composer.endReplaceGroup();
            }
            // The group opened here or in the else branch is closed by the endReplaceGroup() after
            // this if.
            if (this.showExtra) {
                composer.startReplaceGroup(-1740215426);
                float smallSpace = 8;
                Spacers.Spacer(composer, Sizes.height(modifier, smallSpace));
                String extraHint = ComposeHelpers.stringResource(2131624071, composer);
                TextStyle extraHintStyle = Buttons.typography(composer).getBodySmall();
                Texts.Text(extraHint, null, Buttons.colorScheme(composer).getError(), 0L, null, null, null, 0L, null, TextAlign.boxImpl(3), 0L, 0, false, 0, 0, null, extraHintStyle,
                        composer, 0, 0, 65018);
                Spacers.Spacer(composer, Sizes.height(modifier, smallSpace));
                // The extra button caches its action the same way, rebuilt only when the view or
                // context instance changes.
                boolean extraChanged = composer.changedInstance(view) | composer.changedInstance(context);
                Object extraAction = composer.rememberedValue();
                if (extraChanged || extraAction == emptyValue) {
                    extraAction = new ContextClickAction(context, view, 2);
                    composer.updateRememberedValue(extraAction);
                }
                Buttons.OutlinedButton((Function0) extraAction, fillWidth, false, null, null, null, null, null, null, PetScreens.extraButtonContent, composer, 805306416, 508);
            } else {
                composer.startReplaceGroup(-1753997375);
            }
            composer.endReplaceGroup();
            Spacers.Spacer(composer, Sizes.height(modifier, sectionSpace));
            // The navigation actions compare the view and the navigator, not the context and view
            // model.
            boolean navViewChanged = composer.changedInstance(view);
            NavHostController navigator = this.navigator;
            boolean customizeChanged = navViewChanged | composer.changedInstance(navigator);
            Object customizeAction = composer.rememberedValue();
            if (customizeChanged || customizeAction == emptyValue) {
                // HomeNavAction takes the navigator first and the view second. It is built with 0
                // to 3 for the buttons whose contents are the customize, settings, memory and
                // usage reminder labels, in that order.
                customizeAction = new HomeNavAction(navigator, view, 0);
                composer.updateRememberedValue(customizeAction);
            }
            Buttons.OutlinedButton((Function0) customizeAction, fillWidth, false, null, null, null, null, null, null, PetScreens.customizeButtonContent, composer, 805306416, 508);
            Spacers.Spacer(composer, Sizes.height(modifier, mediumSpace));
            boolean settingsChanged = composer.changedInstance(view) | composer.changedInstance(navigator);
            Object settingsAction = composer.rememberedValue();
            if (settingsChanged || settingsAction == emptyValue) {
                settingsAction = new HomeNavAction(navigator, view, 1);
                composer.updateRememberedValue(settingsAction);
            }
            Buttons.OutlinedButton((Function0) settingsAction, fillWidth, false, null, null, null, null, null, null, PetScreens.settingsButtonContent, composer, 805306416, 508);
            Spacers.Spacer(composer, Sizes.height(modifier, mediumSpace));
            boolean memoryChanged = composer.changedInstance(view) | composer.changedInstance(navigator);
            Object memoryAction = composer.rememberedValue();
            if (memoryChanged || memoryAction == emptyValue) {
                memoryAction = new HomeNavAction(navigator, view, 2);
                composer.updateRememberedValue(memoryAction);
            }
            Buttons.OutlinedButton((Function0) memoryAction, fillWidth, false, null, null, null, null, null, null, PetScreens.memoryButtonContent, composer, 805306416, 508);
            Spacers.Spacer(composer, Sizes.height(modifier, mediumSpace));
            boolean reminderChanged = composer.changedInstance(view) | composer.changedInstance(navigator);
            Object reminderAction = composer.rememberedValue();
            if (reminderChanged || reminderAction == emptyValue) {
                reminderAction = new HomeNavAction(navigator, view, 3);
                composer.updateRememberedValue(reminderAction);
            }
            Buttons.OutlinedButton((Function0) reminderAction, fillWidth, false, null, null, null, null, null, null, PetScreens.usageReminderButtonContent, composer, 805306416, 508);
            // A final 12 spacer leaves room below the last button, inside the scrolling content.
            Spacers.Spacer(composer, Sizes.height(modifier, mediumSpace));
            // This closes the column node opened above. Closing it earlier would put the remaining
            // children outside the column.
            composer.endNode();
        } else {
            // Skipping keeps the whole previous column, including the remembered actions, exactly
            // as it was last composed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
