/*
 * Called by Compose with the screen's inner padding, a Composer and change flags. It opens one
 * Column node and fills it in a fixed order: labels and spacers, two OutlinedTextFields, one radio
 * row per entry of SettingsScreenKt.speakerIds, and then two sliders, each with formatted value
 * text. Every interaction handler (TextFieldCallback, IndexedAction and SliderValueChange) is kept
 * with rememberedValue. It is replaced only when scope or viewModel change, or for a radio row
 * when its speaker changes. The fields show the name and personality strings passed in. Radio
 * selection and slider positions are read from speakerId, ttsVolume and ttsSpeed during
 * composition.
 */
package app.chat;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlinx.coroutines.internal.ContextScope;

import java.util.Arrays;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import compose.ComposeHelpers;

import foundation.Arrangements;
import foundation.Paddings;
import foundation.Scrolls;
import foundation.Sizes;
import foundation.Spacers;

import lang.Checks;

import lifecycle.ViewModels;

import material.Buttons;
import material.ColorScheme;
import material.ColorSchemes;
import material.RadioButtons;
import material.TextFields;
import material.Texts;
import material.Typography;
import material.TypographyLocal;

import node.ComposeUiNodeCompanion;

import runtime.ComposerCompanion;
import runtime.ComposerKt;

import text.TextStyle;

import ui.AlignmentCompanion;
import ui.Modifiers;
import ui.Role;
import ui.SelectableArguments;

import util.Outlines;

/**
 * Content for the settings screen. It builds a scrollable column with the pet name field, the
 * personality field, a radio group of voices and the volume and speed sliders. It reads the MutableState
 * holders while drawing, and every edit goes through a callback built from scope and viewModel.
 */
public final class SettingsPanelContent implements Function3 {
    /**
     * Text the name field displays on this pass; edits are reported through the callback built
     * with nameState.
     */
    public final String name;
    public final ContextScope scope;
    public final SettingsViewModel viewModel;
    /**
     * Text the personality field displays; its edits go through the callback built with
     * personalityState.
     */
    public final String personality;
    public final MutableState nameState;
    public final MutableState personalityState;
    /**
     * Holds the chosen speaker as a Number; a row is checked when its speaker equals this value.
     */
    public final MutableState speakerId;
    /**
     * Read as a float fraction: the label shows it times 100, cut to an int, and the slider clamps
     * it to 0.2 to 1.0.
     */
    public final MutableState ttsVolume;
    /**
     * Shown with one decimal and clamped to 0.8 to 1.5 for the slider only.
     */
    public final MutableState ttsSpeed;

    public SettingsPanelContent(String name, ContextScope scope, SettingsViewModel viewModel, String personality, MutableState nameState, MutableState personalityState, MutableState speakerId, MutableState ttsVolume, MutableState ttsSpeed) {
        this.name = name;
        this.scope = scope;
        this.viewModel = viewModel;
        this.personality = personality;
        this.nameState = nameState;
        this.personalityState = personalityState;
        this.speakerId = speakerId;
        this.ttsVolume = ttsVolume;
        this.ttsSpeed = ttsSpeed;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Throws before anything is emitted if padding is null.
        Checks.checkNotNullParameter("padding", padding);
        // Padding is the only parameter compared: with its bits at 0 the composer checks it and
        // records 4 or 2.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // Skips only when the masked flags read 18 and the composer is skipping. For example, 16
        // with the same padding becomes 18 and skips, while 16 with new padding becomes 20, masks
        // to 16 and draws again.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // The scaffold padding is applied before the extra spacing and the scroll modifier, so
            // the scrolling area stays inside it.
            Modifier paddedModifier = PaddingKt.padding(Sizes.fillMaxSize, padding);
            float largeSpacing = 16;
            // Vertically scrollable column holding all settings
            Modifier scrollModifier = Scrolls.verticalScroll(Paddings.padding(paddedModifier, largeSpacing, 0.0F, 2), Scrolls.rememberScrollState(composer));
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, AlignmentCompanion.Start, composer, 0);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNodeCompanion.Constructor;
            // The Column opened here stays open for the rest of the method; the last endNode,
            // after the final spacer, closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(ComposeUiNodeCompanion.SetMeasurePolicy, composer, columnPolicy);
            ComposerKt.set(ComposeUiNodeCompanion.SetCompositionLocalMap, composer, columnLocals);
            Function2 setCompositeKey = ComposeUiNodeCompanion.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                Outlines.updateCompositeKeyHash(columnKey, composer, columnKey, setCompositeKey);
            }
            ComposerKt.set(ComposeUiNodeCompanion.SetModifier, composer, columnMaterialized);
            float smallSpacing = 8;
            Spacers.Spacer(composer, Sizes.height(modifier, smallSpacing));
            String nameLabel = ComposeHelpers.stringResource(2131624086, composer);
            ProvidableCompositionLocal typographyLocal = TypographyLocal.LOCAL;
            Texts.Text(nameLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).getLabelLarge(), composer, 0, 0, 65534);
            float tinySpacing = 4;
            Spacers.Spacer(composer, Sizes.height(modifier, tinySpacing));
            ContextScope scope = this.scope;
            boolean scopeChanged = composer.changedInstance(scope);
            SettingsViewModel viewModel = this.viewModel;
            // Both field callbacks are rebuilt when scope or viewModel change. Otherwise the
            // stored instances are reused.
            boolean nameChanged = scopeChanged | composer.changedInstance(viewModel);
            Object nameCallback = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (nameChanged || nameCallback == empty) {
                // Name and personality share TextFieldCallback. The last argument (0 for the name,
                // 1 for the personality) and the state passed in tell them apart.
                nameCallback = new TextFieldCallback(scope, this.nameState, viewModel, 0);
                composer.updateRememberedValue(nameCallback);
            }
            Function1 onNameChange = (Function1) nameCallback;
            Modifier fillWidth = Sizes.fillMaxWidth;
            ComposableLambdaImpl nameFieldLabel = PetScreens.nameFieldLabel;
            // The field shows this.name rather than nameState, so it displays whatever the caller
            // passed on this composition.
            TextFields.OutlinedTextField(this.name, onNameChange, fillWidth, false, false, null, null, nameFieldLabel, null, null, null, null, null, false, null, null,
                    null, true, 0, 0, null, null, null, composer, 12583296, 12582912, 0, 8257400);
            float sectionSpacing = 20;
            Spacers.Spacer(composer, Sizes.height(modifier, sectionSpacing));
            Texts.Text(ComposeHelpers.stringResource(2131624088, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).getLabelLarge(), composer, 0, 0, 65534);
            Spacers.Spacer(composer, Sizes.height(modifier, tinySpacing));
            // The name block already checked scope once; it is checked again here because each
            // remembered slot needs its own run of changed calls, in the same order on every pass.
            boolean personalityChanged = composer.changedInstance(scope) | composer.changedInstance(viewModel);
            Object personalityCallback = composer.rememberedValue();
            if (personalityChanged || personalityCallback == empty) {
                personalityCallback = new TextFieldCallback(scope, this.personalityState, viewModel, 1);
                composer.updateRememberedValue(personalityCallback);
            }
            Function1 onPersonalityChange = (Function1) personalityCallback;
            ComposableLambdaImpl personalityFieldLabel = PetScreens.personalityFieldLabel;
            TextFields.OutlinedTextField(this.personality, onPersonalityChange, fillWidth, false, false, null, null, personalityFieldLabel, null, null, null, null, null, false, null, null,
                    null, false, 8, 4, null, null, null, composer, 12583296, 905969664, 0, 7602040);
            Spacers.Spacer(composer, Sizes.height(modifier, sectionSpacing));
            Texts.Text(ComposeHelpers.stringResource(2131624011, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).getLabelLarge(), composer, 0, 0, 65534);
            String voicesDescription = ComposeHelpers.stringResource(2131624012, composer);
            TextStyle descriptionStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
            Texts.Text(voicesDescription, null, ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).getOnSurfaceVariant(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65530);
            Spacers.Spacer(composer, Sizes.height(modifier, smallSpacing));
            // Voice labels come from a string array indexed by speaker id; ids outside it take the
            // numbered fallback below.
            String[] voiceLabels = ViewModels.resources(composer).getStringArray(2130903040);
            // The whole loop sits in one replace group, so a change in the number of speakers only
            // replaces this block.
            composer.startReplaceGroup(-916090118);
            // One selectable radio row per voice
            Iterator iterator = SettingsScreenKt.speakerIds.iterator();
            while (iterator.hasNext()) {
                int speaker = ((Number) iterator.next()).intValue();
                Modifier rowWidth = Sizes.fillMaxWidth;
                State selectedState = this.speakerId;
                // Reading speakerId here ties this composition to that state, so a new selection
                // redraws the rows.
                boolean isSelected = speaker == ((Number) selectedState.getValue()).intValue();
                Role radioRole = Role.boxImpl(3);
                // speaker is part of the key, so each row keeps its own select callback instead of
                // sharing the first one.
                boolean speakerChanged = composer.changedInstance(scope) | composer.changedInstance(viewModel) | composer.changed(speaker);
                Object selectCallback = composer.rememberedValue();
                if (speakerChanged || selectCallback == empty) {
                    selectCallback = new IndexedAction(speaker, 0, scope, viewModel);
                    composer.updateRememberedValue(selectCallback);
                }
                Function0 onSelect = (Function0) selectCallback;
                // selectable puts the tap and the selected state on the whole padded row, so
                // tapping the label selects the voice too.
                Modifier rowModifier = Paddings.padding(Modifiers.selectable(rowWidth, new SelectableArguments(isSelected, true, radioRole, onSelect)), 0.0F,
                        tinySpacing, 1);
                Alignment.Vertical verticalAlignment = AlignmentCompanion.CenterVertically;
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48);
                int rowKey = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                ComposeUiNode.Companion.getClass();
                Function0 rowNodeFactory = ComposeUiNodeCompanion.Constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowNodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(ComposeUiNodeCompanion.SetMeasurePolicy, composer, rowPolicy);
                ComposerKt.set(ComposeUiNodeCompanion.SetCompositionLocalMap, composer, rowLocals);
                Function2 setRowCompositeKey = ComposeUiNodeCompanion.SetCompositeKeyHash;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                    Outlines.updateCompositeKeyHash(rowKey, composer, rowKey, setRowCompositeKey);
                }
                ComposerKt.set(ComposeUiNodeCompanion.SetModifier, composer, rowMaterialized);
                // This reads speakerId again instead of reusing isSelected. Both compare the
                // same values.
                RadioButtons.RadioButton(speaker == ((Number) selectedState.getValue()).intValue(), null, false, null, null, composer, 48);
                // getOrNull gives null for a negative or too-large index. With a four-entry array,
                // speaker 5 takes the fallback and is labelled with 6.
                String voiceLabel = (String) ArraysKt.getOrNull(voiceLabels, speaker);
                if (voiceLabel == null) {
                    // No entry in the array: fall back to a numbered label
                    composer.startReplaceGroup(-1151186960);
                    Object[] formatArgs = new Object[1];
                    // The fallback label is 1-based: speaker 0 is shown as 1. The increment comes
                    // after isSelected and the callback were built, so neither of them sees the
                    // shifted value.
                    speaker++;
                    formatArgs[0] = speaker;
                    voiceLabel = ComposeHelpers.stringResource(2131624013, formatArgs, composer);
                    composer.endReplaceGroup();
                } else {
                    // An empty group, so both branches open and close a group at the same place.
                    composer.startReplaceGroup(-1151188727);
                    composer.endReplaceGroup();
                }
                Texts.Text(voiceLabel, Paddings.padding(modifier, smallSpacing, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                // Closes this row's node; each pass of the loop opens and closes exactly one row.
                composer.endNode();
            }
            composer.endReplaceGroup();
            Spacers.Spacer(composer, Sizes.height(modifier, largeSpacing));
            Texts.Text(ComposeHelpers.stringResource(2131624114, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Buttons.typography(composer).getLabelLarge(), composer, 0, 0, 65534);
            Object[] volumeArgs = new Object[1];
            State volume = this.ttsVolume;
            // Truncates rather than rounds: a stored 0.756 shows as 75.
            volumeArgs[0] = (int) (((Number) volume.getValue()).floatValue() * 100);
            String volumeText = ComposeHelpers.stringResource(2131624115, volumeArgs, composer);
            TextStyle volumeStyle = Buttons.typography(composer).getBodySmall();
            Texts.Text(volumeText, null, Buttons.colorScheme(composer).getOnSurfaceVariant(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, volumeStyle, composer, 0, 0, 65530);
            String volumeSummary = ComposeHelpers.stringResource(2131624113, composer);
            TextStyle volumeSummaryStyle = Buttons.typography(composer).getBodySmall();
            Texts.Text(volumeSummary, null, Buttons.colorScheme(composer).getOnSurfaceVariant(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, volumeSummaryStyle, composer, 0, 0, 65530);
            // Only the slider is clamped. A stored 0.1 puts the thumb at 0.2 while the text above
            // still prints 10.
            float volumeValue = RangesKt.coerceIn(((Number) volume.getValue()).floatValue(), 0.2F, 1.0F);
            boolean volumeChanged = composer.changedInstance(scope) | composer.changedInstance(viewModel);
            Object volumeCallback = composer.rememberedValue();
            if (volumeChanged || volumeCallback == empty) {
                // Volume and speed share SliderValueChange; the two uses differ only in this last
                // argument, 0 here and 1 below.
                volumeCallback = new SliderValueChange(scope, viewModel, 0);
                composer.updateRememberedValue(volumeCallback);
            }
            // Steps is 0, so the volume slider moves continuously across 0.2 to 1.0.
            SliderKt.Slider(volumeValue, (Function1) volumeCallback, null, false, RangesKt.rangeTo(0.2F, 1.0F), 0, null, null, null, composer, 0, 492);
            Spacers.Spacer(composer, Sizes.height(modifier, largeSpacing));
            String speedLabel = ComposeHelpers.stringResource(2131624111, composer);
            TextStyle speedLabelStyle = Buttons.typography(composer).getLabelLarge();
            Texts.Text(speedLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, speedLabelStyle, composer, 0, 0, 65534);
            Object[] speedArgs = new Object[1];
            Object[] formatValues = new Object[1];
            State speed = this.ttsSpeed;
            formatValues[0] = ((Number) speed.getValue()).floatValue();
            // Formats with the default locale, so the decimal separator follows the device: 1.2
            // shows as 1.2 or as 1,2.
            speedArgs[0] = String.format("%.1f", Arrays.copyOf(formatValues, 1));
            String speedText = ComposeHelpers.stringResource(2131624112, speedArgs, composer);
            TextStyle speedStyle = Buttons.typography(composer).getBodySmall();
            Texts.Text(speedText, null, Buttons.colorScheme(composer).getOnSurfaceVariant(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, speedStyle, composer, 0, 0, 65530);
            String speedSummary = ComposeHelpers.stringResource(2131624110, composer);
            TextStyle speedSummaryStyle = Buttons.typography(composer).getBodySmall();
            Texts.Text(speedSummary, null, Buttons.colorScheme(composer).getOnSurfaceVariant(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, speedSummaryStyle, composer, 0, 0, 65530);
            // Clamped for the slider only; the text above prints the stored speed as is.
            float speedSliderValue = RangesKt.coerceIn(((Number) speed.getValue()).floatValue(), 0.8F, 1.5F);
            boolean speedChanged = composer.changedInstance(scope) | composer.changedInstance(viewModel);
            Object speedCallback = composer.rememberedValue();
            if (speedChanged || speedCallback == empty) {
                speedCallback = new SliderValueChange(scope, viewModel, 1);
                composer.updateRememberedValue(speedCallback);
            }
            // Six steps give eight positions across 0.8 to 1.5, one every 0.1: 0.8, 0.9, and so on
            // up to 1.5.
            SliderKt.Slider(speedSliderValue, (Function1) speedCallback, null, false, RangesKt.rangeTo(0.8F, 1.5F), 6, null, null, null, composer, 0, 460);
            Spacers.Spacer(composer, Sizes.height(modifier, 24));
            // Closes the Column node opened at the top.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
