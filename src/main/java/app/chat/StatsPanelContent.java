package app.chat;

import N.X0_2;
import N.s0_2;
import N.u1;

import Q.R0_2;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Settings panel: a bond slider, speech speed, pitch and volume sliders, then a fixed list of
 * bundled models.
 */
public final class StatsPanelContent implements Function3 {
    public final d5.d_2 scope;
    public final MessageStore viewModel;
    public final Q.Y_2 bondValue;
    public final Q.Y_2 speedValue;
    public final Q.Y_2 pitchValue;
    public final Q.Y_2 volumeValue;

    public StatsPanelContent(d5.d_2 scope, MessageStore settingsViewModel, Q.Y_2 bondValue, Q.Y_2 speedValue, Q.Y_2 pitchValue, Q.Y_2 volumeValue) {
        this.scope = scope;
        this.viewModel = settingsViewModel;
        this.bondValue = bondValue;
        this.speedValue = speedValue;
        this.pitchValue = pitchValue;
        this.volumeValue = volumeValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int dirty;
        y.J padding = (y.J) obj;
        Q.p_2 composer = (Q.p_2) obj2;
        Integer num = (Integer) obj3;
        int changed = num.intValue();
        B3.k_2.g("padding", padding);
        // The low two bits report whether padding changed. When unset, the composer is asked: 4 if
        // changed, 2 if not.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(padding) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The column is drawn unless padding is known unchanged (pattern 18) and the composer
        // allows skipping.
        if ((dirty & 19) != 18 || !composer.x()) {
            c0.l spacerModifier = c0.l.a;
            c0.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.b, padding);
            float mediumSpacing = 16;
            c0.o_2 horizontalPadded = androidx.compose.foundation.layout.b_2.h(paddedModifier, mediumSpacing, 0.0f, 2);
            c0.o_2 scrollModifier = Z.i.Y(horizontalPadded, Z.i.J(composer));
            y.u_2 measurePolicy = y.s_2.a(y.k_2.c, c0.b_2.s, composer, 0);
            int keyHash = composer.P();
            Q.i0_2 localMap = composer.m();
            c0.o_2 materialized = c0.a_2.d(composer, scrollModifier);
            B0.j_2.a.getClass();
            B0.n_2 constructor = B0.i.b;
            composer.U();
            if (composer.O()) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            Q.d_2.S(B0.i.e, composer, measurePolicy);
            Q.d_2.S(B0.i.d, composer, localMap);
            B0.h_2 setKeyHash = B0.i.f;
            if (composer.O() || !B3.k_2.b(composer.G(), Integer.valueOf(keyHash))) {
                e.b_2.p(keyHash, composer, keyHash, setKeyHash);
            }
            Q.d_2.S(B0.i.c, composer, materialized);
            float smallSpacing = 8;
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(spacerModifier, smallSpacing));
            u1.b(p5.d_2.I(2131624097, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, s0_2.i(composer).h(), composer, 0, 0, 65534);
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(spacerModifier, smallSpacing));
            u1.b(p5.d_2.I(2131624114, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, s0_2.i(composer).m(), composer, 0, 0, 65534);
            Object[] args = new Object[1];
            R0_2 bondState = this.bondValue;
            // Bond is shown as a whole percentage. The int cast truncates, so 0.456 displays 45.
            args[0] = Integer.valueOf((int) (((Number) bondState.getValue()).floatValue() * 100.0f));
            String bondText = p5.d_2.J(2131624115, args, composer);
            K0.K k = s0_2.i(composer).l();
            u1.b(bondText, null, s0_2.h(composer).s(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, k, composer, 0, 0, 65530);
            String bondHint = p5.d_2.I(2131624113, composer);
            K0.K bondHintStyle = s0_2.i(composer).l();
            u1.b(bondHint, null, s0_2.h(composer).s(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bondHintStyle, composer, 0, 0, 65530);
            // The slider value is clamped to the slider's own 0.2..1.0 range. A stored value
            // outside it is shown at the nearest end.
            float f = t0.c_2.q(((Number) bondState.getValue()).floatValue(), 0.2f, 1.0f);
            // The bitwise | makes both change checks always run. A || would skip the second call
            // whenever the first returned true.
            boolean changedBond = composer.h(scope) | composer.h(viewModel);
            Object bondListener = composer.G();
            Q.S_2 empty = Q.l.a;
            if (changedBond || bondListener == empty) {
                bondListener = new SliderChangeListener(scope, viewModel, 0);
                composer.a0(bondListener);
            }
            // Steps 0 leaves the bond slider continuous. The listener stores the bond value
            // without rounding.
            X0_2.b(f, (Function1) bondListener, null, false, t0.c_2.r(0.2f, 1.0f), 0, null, null, null, composer, 0, 492);
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(spacerModifier, mediumSpacing));
            u1.b(p5.d_2.I(2131624111, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, s0_2.i(composer).m(), composer, 0, 0, 65534);
            Object[] args2 = new Object[1];
            Object[] args3 = new Object[1];
            R0_2 speedState = this.speedValue;
            args3[0] = Float.valueOf(((Number) speedState.getValue()).floatValue());
            // One decimal here matches the listener's rounding to tenths. String.format uses the
            // default locale, so the separator may be a comma.
            args2[0] = String.format("%.1f", Arrays.copyOf(args3, 1));
            String speedText = p5.d_2.J(2131624112, args2, composer);
            K0.K k2 = s0_2.i(composer).l();
            u1.b(speedText, null, s0_2.h(composer).s(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, k2, composer, 0, 0, 65530);
            String speedHint = p5.d_2.I(2131624110, composer);
            K0.K speedHintStyle = s0_2.i(composer).l();
            u1.b(speedHint, null, s0_2.h(composer).s(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, speedHintStyle, composer, 0, 0, 65530);
            // This clamp range must match both the slider range and the listener's clamp,
            // 0.8..1.5.
            float f2 = t0.c_2.q(((Number) speedState.getValue()).floatValue(), 0.8f, 1.5f);
            boolean changedSpeed = composer.h(scope) | composer.h(viewModel);
            Object speedListener = composer.G();
            if (changedSpeed || speedListener == empty) {
                speedListener = new SliderChangeListener(scope, viewModel, 1);
                composer.a0(speedListener);
            }
            // Six steps between 0.8 and 1.5 give eight positions 0.1 apart, which matches the
            // listener's rounding to tenths.
            X0_2.b(f2, (Function1) speedListener, null, false, t0.c_2.r(0.8f, 1.5f), 6, null, null, null, composer, 0, 460);
            float largeSpacing = 24;
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(spacerModifier, largeSpacing));
            u1.b(p5.d_2.I(2131624093, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, s0_2.i(composer).h(), composer, 0, 0, 65534);
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(spacerModifier, smallSpacing));
            u1.b(p5.d_2.I(2131624142, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, s0_2.i(composer).m(), composer, 0, 0, 65534);
            Object[] args4 = new Object[1];
            Object[] args5 = new Object[1];
            R0_2 pitchState = this.pitchValue;
            args5[0] = Float.valueOf(((Number) pitchState.getValue()).floatValue());
            // Two decimals show the 0.05 grid that pitch is rounded to, e.g. 0.55.
            args4[0] = String.format("%.2f", Arrays.copyOf(args5, 1));
            String pitchText = p5.d_2.J(2131624143, args4, composer);
            K0.K k3 = s0_2.i(composer).l();
            u1.b(pitchText, null, s0_2.h(composer).s(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, k3, composer, 0, 0, 65530);
            String pitchHint = p5.d_2.I(2131624141, composer);
            K0.K pitchHintStyle = s0_2.i(composer).l();
            u1.b(pitchHint, null, s0_2.h(composer).s(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, pitchHintStyle, composer, 0, 0, 65530);
            // Pitch is kept within 0.3..0.8, the same bounds the listener applies when storing.
            float f4 = t0.c_2.q(((Number) pitchState.getValue()).floatValue(), 0.3f, 0.8f);
            boolean changedPitch = composer.h(scope) | composer.h(viewModel);
            Object pitchListener = composer.G();
            if (changedPitch || pitchListener == empty) {
                pitchListener = new SliderChangeListener(scope, viewModel, 2);
                composer.a0(pitchListener);
            }
            X0_2.b(f4, (Function1) pitchListener, null, false, t0.c_2.r(0.3f, 0.8f), 0, null, null, null, composer, 0, 492);
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(spacerModifier, mediumSpacing));
            u1.b(p5.d_2.I(2131624139, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, s0_2.i(composer).m(), composer, 0, 0, 65534);
            Object[] args6 = new Object[1];
            Object[] args7 = new Object[1];
            R0_2 volumeState = this.volumeValue;
            args7[0] = Float.valueOf(((Number) volumeState.getValue()).floatValue());
            args6[0] = String.format("%.2f", Arrays.copyOf(args7, 1));
            String volumeText = p5.d_2.J(2131624140, args6, composer);
            K0.K k4 = s0_2.i(composer).l();
            u1.b(volumeText, null, s0_2.h(composer).s(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, k4, composer, 0, 0, 65530);
            String volumeHint = p5.d_2.I(2131624138, composer);
            K0.K volumeHintStyle = s0_2.i(composer).l();
            u1.b(volumeHint, null, s0_2.h(composer).s(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, volumeHintStyle, composer, 0, 0, 65530);
            // Volume is kept within 0.4..2.5, matching the listener's clamp. The slider is
            // continuous even though stored values snap to 0.05.
            float f6 = t0.c_2.q(((Number) volumeState.getValue()).floatValue(), 0.4f, 2.5f);
            boolean changedVolume = composer.h(scope) | composer.h(viewModel);
            Object volumeListener = composer.G();
            if (changedVolume || volumeListener == empty) {
                volumeListener = new SliderChangeListener(scope, viewModel, 3);
                composer.a0(volumeListener);
            }
            X0_2.b(f6, (Function1) volumeListener, null, false, t0.c_2.r(0.4f, 2.5f), 0, null, null, null, composer, 0, 492);
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(spacerModifier, largeSpacing));
            u1.b(p5.d_2.I(2131624095, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, s0_2.i(composer).h(), composer, 0, 0, 65534);
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(spacerModifier, smallSpacing));
            String modelsTitle = p5.d_2.I(2131624094, composer);
            K0.K modelsTitleStyle = s0_2.i(composer).j();
            u1.b(modelsTitle, androidx.compose.foundation.layout.c_2.a, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, modelsTitleStyle, composer, 48, 0, 65532);
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(spacerModifier, 12));
            K0.K modelsStyle = s0_2.i(composer).l();
            // The model list is a fixed literal and is not read from any setting.
            u1.b("\u2022 LLM: lfm2.5-1.2b-instruct\n\u2022 STT: sherpa-onnx-moonshine-base-en-quantized-2026-02-27\n\u2022 TTS: kitten-nano-en-v0_8-int8", null, s0_2.h(composer).s(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, modelsStyle, composer, 0, 0, 65530);
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(spacerModifier, largeSpacing));
            // Closes the column node opened before the spacers.
            composer.endNode();
        } else {
            composer.L();
        }
        return l3.u_2.a;
    }

}
