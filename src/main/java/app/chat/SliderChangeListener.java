package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.internal.ContextScope;

import coroutines.Builders;

/**
 * Slider callback; kind selects the setting, whose value is rounded and clamped where needed
 * and then stored from a coroutine on the given scope.
 */
public final class SliderChangeListener implements Function1 {
    public final int kind;
    public final ContextScope scope;
    public final CustomizeViewModel viewModel;

    public SliderChangeListener(ContextScope scope, CustomizeViewModel viewModel, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.viewModel = viewModel;
    }

    /**
     * The TTS speed snaps to tenths: 1.234 → rint(12.34) = 12 → 1.2. The VAD threshold and minimum
     * silence snap to twentieths: 0.537 → rint(10.74) = 11 → 0.55. The TTS volume passes through
     * unrounded.
     */
    @Override
    public final Object invoke(Object sliderValue) {
        Unit unit = Unit.INSTANCE;
        float value = (Float) sliderValue;
        switch (this.kind) {
            case 0:
                Builders.launch(this.scope, null, null, new UpdateTtsVolumeTask(this.viewModel, value, null), 3);
                return unit;
            case 1:
                // The clamp after rounding keeps edge values inside 0.8..1.5.
                float speed = RangesKt.coerceIn((float) Math.rint(value * 10.0f) / 10.0f, 0.8f, 1.5f);
                Builders.launch(this.scope, null, null, new UpdateTtsSpeedTask(this.viewModel, speed, null), 3);
                return unit;
            case 2:
                float threshold = RangesKt.coerceIn((float) Math.rint(value * 20.0f) / 20.0f, 0.3f, 0.8f);
                Builders.launch(this.scope, null, null, new UpdateVadThresholdTask(this.viewModel, threshold, null), 3);
                return unit;
            default:
                float minSilence = RangesKt.coerceIn((float) Math.rint(value * 20.0f) / 20.0f, 0.4f, 2.5f);
                Builders.launch(this.scope, null, null, new UpdateVadMinSilenceTask(this.viewModel, minSilence, null), 3);
                return unit;
        }
    }

}
