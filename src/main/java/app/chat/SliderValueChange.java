package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.internal.ContextScope;

import coroutines.Builders;

/**
 * The settings screen's sliders: kind 0 saves the TTS volume as it is; other kinds round the TTS
 * speed first.
 */
public final class SliderValueChange implements Function1 {
    public final int kind;
    public final ContextScope scope;
    public final SettingsViewModel viewModel;

    public SliderValueChange(ContextScope scope, SettingsViewModel viewModel, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object sliderValue) {
        float value = ((Float) sliderValue).floatValue();
        switch (this.kind) {
            case 0: {
                SaveTtsVolumeTask saver = new SaveTtsVolumeTask(viewModel, value, null);
                Builders.launch(scope, null, null, saver, 3);
                return Unit.INSTANCE;
            }
            default: {
                // Rounds to one decimal with rint, which rounds halves to even: 1.26 gives 1.3,
                // but 1.25 gives 12.5, then 12, so 1.2. The result then goes through coerceIn with
                // bounds 0.8 and 1.5.
                float clamped = RangesKt.coerceIn((float) Math.rint(value * 10.0f) / 10.0f, 0.8f, 1.5f);
                SaveTtsSpeedTask updater = new SaveTtsSpeedTask(viewModel, clamped, null);
                Builders.launch(scope, null, null, updater, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
