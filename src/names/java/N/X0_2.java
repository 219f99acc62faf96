package N;

import androidx.compose.ui.Modifier;

import kotlin.ranges.ClosedFloatingPointRange;

import names.Maps;

/** material3 SliderKt under an R8 name: b is Slider(value, onValueChange, ..., valueRange, steps, ...). No class-level mapping. */
public final class X0_2 {
    private X0_2() {}

    @Maps(value = "Slider", owner = "androidx.compose.material3.SliderKt",
            desc = "(FLkotlin/jvm/functions/Function1;Landroidx/compose/ui/Modifier;ZLkotlin/ranges/ClosedFloatingPointRange;ILkotlin/jvm/functions/Function0;Landroidx/compose/material3/SliderColors;Landroidx/compose/foundation/interaction/MutableInteractionSource;Landroidx/compose/runtime/Composer;II)V")
    public static native void b(float value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, boolean enabled,
            ClosedFloatingPointRange valueRange, int steps, A3.a_2 onValueChangeFinished, androidx.compose.material3.SliderColors colors,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, Q.p_2 composer,
            int changed, int defaults);
}
