package app.chat;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlinx.coroutines.internal.ContextScope;

import java.util.Arrays;

import kotlin.Unit;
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

import material.Buttons;
import material.Texts;

import node.ComposeUiNodeCompanion;

import runtime.ComposerCompanion;
import runtime.ComposerKt;

import text.TextStyle;

import ui.AlignmentCompanion;

import util.Outlines;

/**
 * The customize route's body: the TTS volume and speed sliders, the VAD threshold and minimum
 * silence sliders, then a fixed list of bundled models.
 */
public final class CustomizePanelContent implements Function3 {
    public final ContextScope scope;
    public final CustomizeViewModel viewModel;
    public final MutableState ttsVolume;
    public final MutableState ttsSpeed;
    public final MutableState vadThreshold;
    public final MutableState minSilence;

    public CustomizePanelContent(ContextScope scope, CustomizeViewModel viewModel, MutableState ttsVolume, MutableState ttsSpeed, MutableState vadThreshold, MutableState minSilence) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.ttsVolume = ttsVolume;
        this.ttsSpeed = ttsSpeed;
        this.vadThreshold = vadThreshold;
        this.minSilence = minSilence;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        int dirty;
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        Checks.checkNotNullParameter("padding", padding);
        // The low two bits report whether padding changed. When unset, the composer is asked: 4 if
        // changed, 2 if not.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(padding) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The column is drawn unless padding is known unchanged (pattern 18) and the composer
        // allows skipping.
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            Modifier.Companion spacerModifier = Modifier.Companion;
            Modifier paddedModifier = PaddingKt.padding(Sizes.fillMaxSize, padding);
            float mediumSpacing = 16;
            Modifier horizontalPadded = Paddings.padding(paddedModifier, mediumSpacing, 0.0f, 2);
            Modifier scrollModifier = Scrolls.verticalScroll(horizontalPadded, Scrolls.rememberScrollState(composer));
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, AlignmentCompanion.Start, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNodeCompanion.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(ComposeUiNodeCompanion.SetMeasurePolicy, composer, measurePolicy);
            ComposerKt.set(ComposeUiNodeCompanion.SetCompositionLocalMap, composer, localMap);
            Function2 setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                Outlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerKt.set(ComposeUiNodeCompanion.SetModifier, composer, materialized);
            float smallSpacing = 8;
            Spacers.Spacer(composer, Sizes.height(spacerModifier, smallSpacing));
            Texts.Text(ComposeHelpers.stringResource(2131624097, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Buttons.typography(composer).getTitleMedium(), composer, 0, 0, 65534);
            Spacers.Spacer(composer, Sizes.height(spacerModifier, smallSpacing));
            Texts.Text(ComposeHelpers.stringResource(2131624114, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Buttons.typography(composer).getLabelLarge(), composer, 0, 0, 65534);
            Object[] volumeArgs = new Object[1];
            State ttsVolumeState = this.ttsVolume;
            // The volume is shown as a whole percentage. The int cast truncates, so 0.456 displays 45.
            volumeArgs[0] = Integer.valueOf((int) (((Number) ttsVolumeState.getValue()).floatValue() * 100.0f));
            String volumeText = ComposeHelpers.stringResource(2131624115, volumeArgs, composer);
            TextStyle volumeStyle = Buttons.typography(composer).getBodySmall();
            Texts.Text(volumeText, null, Buttons.colorScheme(composer).getOnSurfaceVariant(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, volumeStyle, composer, 0, 0, 65530);
            String volumeHint = ComposeHelpers.stringResource(2131624113, composer);
            TextStyle volumeHintStyle = Buttons.typography(composer).getBodySmall();
            Texts.Text(volumeHint, null, Buttons.colorScheme(composer).getOnSurfaceVariant(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, volumeHintStyle, composer, 0, 0, 65530);
            // The slider value is clamped to the slider's own 0.2..1.0 range. A stored value
            // outside it is shown at the nearest end.
            float volumeSliderValue = RangesKt.coerceIn(((Number) ttsVolumeState.getValue()).floatValue(), 0.2f, 1.0f);
            // The bitwise | makes both change checks always run. A || would skip the second call
            // whenever the first returned true.
            boolean changedVolume = composer.changedInstance(scope) | composer.changedInstance(viewModel);
            Object volumeListener = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (changedVolume || volumeListener == empty) {
                volumeListener = new SliderChangeListener(scope, viewModel, 0);
                composer.updateRememberedValue(volumeListener);
            }
            // Steps 0 leaves the volume slider continuous. The listener stores the volume without
            // rounding.
            SliderKt.Slider(volumeSliderValue, (Function1) volumeListener, null, false, RangesKt.rangeTo(0.2f, 1.0f), 0, null, null, null, composer, 0, 492);
            Spacers.Spacer(composer, Sizes.height(spacerModifier, mediumSpacing));
            Texts.Text(ComposeHelpers.stringResource(2131624111, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Buttons.typography(composer).getLabelLarge(), composer, 0, 0, 65534);
            Object[] speedArgs = new Object[1];
            Object[] speedValues = new Object[1];
            State ttsSpeedState = this.ttsSpeed;
            speedValues[0] = Float.valueOf(((Number) ttsSpeedState.getValue()).floatValue());
            // One decimal here matches the listener's rounding to tenths. String.format uses the
            // default locale, so the separator may be a comma.
            speedArgs[0] = String.format("%.1f", Arrays.copyOf(speedValues, 1));
            String speedText = ComposeHelpers.stringResource(2131624112, speedArgs, composer);
            TextStyle speedStyle = Buttons.typography(composer).getBodySmall();
            Texts.Text(speedText, null, Buttons.colorScheme(composer).getOnSurfaceVariant(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, speedStyle, composer, 0, 0, 65530);
            String speedHint = ComposeHelpers.stringResource(2131624110, composer);
            TextStyle speedHintStyle = Buttons.typography(composer).getBodySmall();
            Texts.Text(speedHint, null, Buttons.colorScheme(composer).getOnSurfaceVariant(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, speedHintStyle, composer, 0, 0, 65530);
            // This clamp range must match both the slider range and the listener's clamp,
            // 0.8..1.5.
            float speedSliderValue = RangesKt.coerceIn(((Number) ttsSpeedState.getValue()).floatValue(), 0.8f, 1.5f);
            boolean changedSpeed = composer.changedInstance(scope) | composer.changedInstance(viewModel);
            Object speedListener = composer.rememberedValue();
            if (changedSpeed || speedListener == empty) {
                speedListener = new SliderChangeListener(scope, viewModel, 1);
                composer.updateRememberedValue(speedListener);
            }
            // Six steps between 0.8 and 1.5 give eight positions 0.1 apart, which matches the
            // listener's rounding to tenths.
            SliderKt.Slider(speedSliderValue, (Function1) speedListener, null, false, RangesKt.rangeTo(0.8f, 1.5f), 6, null, null, null, composer, 0, 460);
            float largeSpacing = 24;
            Spacers.Spacer(composer, Sizes.height(spacerModifier, largeSpacing));
            Texts.Text(ComposeHelpers.stringResource(2131624093, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Buttons.typography(composer).getTitleMedium(), composer, 0, 0, 65534);
            Spacers.Spacer(composer, Sizes.height(spacerModifier, smallSpacing));
            Texts.Text(ComposeHelpers.stringResource(2131624142, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Buttons.typography(composer).getLabelLarge(), composer, 0, 0, 65534);
            Object[] thresholdArgs = new Object[1];
            Object[] thresholdValues = new Object[1];
            State thresholdState = this.vadThreshold;
            thresholdValues[0] = Float.valueOf(((Number) thresholdState.getValue()).floatValue());
            // Two decimals show the 0.05 grid that the threshold is rounded to, e.g. 0.55.
            thresholdArgs[0] = String.format("%.2f", Arrays.copyOf(thresholdValues, 1));
            String thresholdText = ComposeHelpers.stringResource(2131624143, thresholdArgs, composer);
            TextStyle thresholdStyle = Buttons.typography(composer).getBodySmall();
            Texts.Text(thresholdText, null, Buttons.colorScheme(composer).getOnSurfaceVariant(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, thresholdStyle, composer, 0, 0, 65530);
            String thresholdHint = ComposeHelpers.stringResource(2131624141, composer);
            TextStyle thresholdHintStyle = Buttons.typography(composer).getBodySmall();
            Texts.Text(thresholdHint, null, Buttons.colorScheme(composer).getOnSurfaceVariant(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, thresholdHintStyle, composer, 0, 0, 65530);
            // The threshold is kept within 0.3..0.8, the same bounds the listener applies when storing.
            float thresholdSliderValue = RangesKt.coerceIn(((Number) thresholdState.getValue()).floatValue(), 0.3f, 0.8f);
            boolean changedThreshold = composer.changedInstance(scope) | composer.changedInstance(viewModel);
            Object thresholdListener = composer.rememberedValue();
            if (changedThreshold || thresholdListener == empty) {
                thresholdListener = new SliderChangeListener(scope, viewModel, 2);
                composer.updateRememberedValue(thresholdListener);
            }
            SliderKt.Slider(thresholdSliderValue, (Function1) thresholdListener, null, false, RangesKt.rangeTo(0.3f, 0.8f), 0, null, null, null, composer, 0, 492);
            Spacers.Spacer(composer, Sizes.height(spacerModifier, mediumSpacing));
            Texts.Text(ComposeHelpers.stringResource(2131624139, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Buttons.typography(composer).getLabelLarge(), composer, 0, 0, 65534);
            Object[] silenceArgs = new Object[1];
            Object[] silenceValues = new Object[1];
            State silenceState = this.minSilence;
            silenceValues[0] = Float.valueOf(((Number) silenceState.getValue()).floatValue());
            silenceArgs[0] = String.format("%.2f", Arrays.copyOf(silenceValues, 1));
            String silenceText = ComposeHelpers.stringResource(2131624140, silenceArgs, composer);
            TextStyle silenceStyle = Buttons.typography(composer).getBodySmall();
            Texts.Text(silenceText, null, Buttons.colorScheme(composer).getOnSurfaceVariant(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, silenceStyle, composer, 0, 0, 65530);
            String silenceHint = ComposeHelpers.stringResource(2131624138, composer);
            TextStyle silenceHintStyle = Buttons.typography(composer).getBodySmall();
            Texts.Text(silenceHint, null, Buttons.colorScheme(composer).getOnSurfaceVariant(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, silenceHintStyle, composer, 0, 0, 65530);
            // The minimum silence is kept within 0.4..2.5, matching the listener's clamp. The slider is
            // continuous even though stored values snap to 0.05.
            float silenceSliderValue = RangesKt.coerceIn(((Number) silenceState.getValue()).floatValue(), 0.4f, 2.5f);
            boolean changedSilence = composer.changedInstance(scope) | composer.changedInstance(viewModel);
            Object silenceListener = composer.rememberedValue();
            if (changedSilence || silenceListener == empty) {
                silenceListener = new SliderChangeListener(scope, viewModel, 3);
                composer.updateRememberedValue(silenceListener);
            }
            SliderKt.Slider(silenceSliderValue, (Function1) silenceListener, null, false, RangesKt.rangeTo(0.4f, 2.5f), 0, null, null, null, composer, 0, 492);
            Spacers.Spacer(composer, Sizes.height(spacerModifier, largeSpacing));
            Texts.Text(ComposeHelpers.stringResource(2131624095, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Buttons.typography(composer).getTitleMedium(), composer, 0, 0, 65534);
            Spacers.Spacer(composer, Sizes.height(spacerModifier, smallSpacing));
            String modelsTitle = ComposeHelpers.stringResource(2131624094, composer);
            TextStyle modelsTitleStyle = Buttons.typography(composer).getBodyLarge();
            Texts.Text(modelsTitle, Sizes.fillMaxWidth, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, modelsTitleStyle, composer, 48, 0, 65532);
            Spacers.Spacer(composer, Sizes.height(spacerModifier, 12));
            TextStyle modelsStyle = Buttons.typography(composer).getBodySmall();
            // The model list is a fixed literal and is not read from any setting.
            Texts.Text("\u2022 LLM: lfm2.5-1.2b-instruct\n\u2022 STT: sherpa-onnx-moonshine-base-en-quantized-2026-02-27\n\u2022 TTS: kitten-nano-en-v0_8-int8", null, Buttons.colorScheme(composer).getOnSurfaceVariant(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, modelsStyle, composer, 0, 0, 65530);
            Spacers.Spacer(composer, Sizes.height(spacerModifier, largeSpacing));
            // Closes the column node opened before the spacers.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
