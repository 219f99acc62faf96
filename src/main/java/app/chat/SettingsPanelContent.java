package app.chat;

import N.C1_2;
import N.D1_2;
import N.X0_2;
import N.q0_2;
import N.s0_2;
import N.u1;

import Q.R0_2;
import Q.S0_2;


import java.util.Arrays;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Content for the settings screen. It builds a scrollable column with a title field, a summary
 * field, a radio group of options and two sliders. It reads the Q.Y_2 holders while drawing, and
 * every edit goes through a callback built from preferences and listener.
 */
public final class SettingsPanelContent implements Function3 {
    public final String title;
    public final d5.d_2 preferences;
    public final SettingsViewModel listener;
    public final String summary;
    public final Q.Y_2 enabledState;
    public final Q.Y_2 choiceState;
    public final Q.Y_2 selectedIndex;
    public final Q.Y_2 progressState;
    public final Q.Y_2 precisionValue;

    public SettingsPanelContent(String title, d5.d_2 preferences, SettingsViewModel settingsViewModel, String summary, Q.Y_2 enabledState, Q.Y_2 choiceState, Q.Y_2 selectedIndex, Q.Y_2 progressState, Q.Y_2 precisionValue) {
        this.title = title;
        this.preferences = preferences;
        this.listener = settingsViewModel;
        this.summary = summary;
        this.enabledState = enabledState;
        this.choiceState = choiceState;
        this.selectedIndex = selectedIndex;
        this.progressState = progressState;
        this.precisionValue = precisionValue;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        y.J padding = (y.J) paddingArg;
        Q.p_2 composer = (Q.p_2) composerArg;
        int changed = (Integer) changedArg;
        B3.k_2.g("padding", padding);
        if ((changed & 6) == 0) {
            changed |= composer.f(padding) ? 4 : 2;
        }
        // 18 under mask 19 means padding is unchanged, and drawing may then be skipped.
        if ((changed & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            c0.l modifier = c0.l.a;
            c0.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.b, padding);
            float largeSpacing = 16;
            // Vertically scrollable column holding all settings
            c0.o_2 scrollModifier = Z.i.Y(androidx.compose.foundation.layout.b_2.h(paddedModifier, largeSpacing, 0.0F, 2), Z.i.J(composer));
            y.u_2 columnPolicy = y.s_2.a(y.k_2.c, c0.b_2.s, composer, 0);
            int columnKey = composer.P();
            Q.i0_2 columnLocals = composer.m();
            c0.o_2 columnMaterialized = c0.a_2.d(composer, scrollModifier);
            B0.j_2.a.getClass();
            B0.n_2 nodeFactory = B0.i.b;
            composer.U();
            if (composer.O()) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            Q.d_2.S(B0.i.e, composer, columnPolicy);
            Q.d_2.S(B0.i.d, composer, columnLocals);
            B0.h_2 setCompositeKey = B0.i.f;
            if (composer.O() || !B3.k_2.b(composer.G(), columnKey)) {
                e.b_2.p(columnKey, composer, columnKey, setCompositeKey);
            }
            Q.d_2.S(B0.i.c, composer, columnMaterialized);
            float smallSpacing = 8;
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, smallSpacing));
            String titleLabel = p5.d_2.I(2131624086, composer);
            S0_2 typographyLocal = D1_2.a;
            u1.b(titleLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((C1_2) composer.k(typographyLocal)).m(), composer, 0, 0, 65534);
            float tinySpacing = 4;
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, tinySpacing));
            d5.d_2 preferences = this.preferences;
            boolean preferencesChanged = composer.h(preferences);
            SettingsViewModel listener = this.listener;
            // Both field callbacks are rebuilt when preferences or listener change. Otherwise the
            // stored instances are reused.
            boolean titleChanged = preferencesChanged | composer.h(listener);
            Object titleCallback = composer.G();
            Q.S_2 empty = Q.l.a;
            if (titleChanged || titleCallback == empty) {
                // Title and summary share SearchFieldCallback. The last argument (0 for the title,
                // 1 for the summary) and the state passed in tell them apart.
                titleCallback = new SearchFieldCallback(preferences, this.enabledState, listener, 0);
                composer.a0(titleCallback);
            }
            Function1 onTitleChange = (Function1) titleCallback;
            c0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
            Y.a_2 titleFieldLabel = PetScreens.ContentSlot03;
            N.d0_2.a(this.title, onTitleChange, fillWidth, false, false, null, null, titleFieldLabel, null, null, null, null, null, false, null, null,
                    null, true, 0, 0, null, null, null, composer, 12583296, 12582912, 0, 8257400);
            float sectionSpacing = 20;
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, sectionSpacing));
            u1.b(p5.d_2.I(2131624088, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((C1_2) composer.k(typographyLocal)).m(), composer, 0, 0, 65534);
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, tinySpacing));
            boolean summaryChanged = composer.h(preferences) | composer.h(listener);
            Object summaryCallback = composer.G();
            if (summaryChanged || summaryCallback == empty) {
                summaryCallback = new SearchFieldCallback(preferences, this.choiceState, listener, 1);
                composer.a0(summaryCallback);
            }
            Function1 onSummaryChange = (Function1) summaryCallback;
            Y.a_2 summaryFieldLabel = PetScreens.ContentSlot04;
            N.d0_2.a(this.summary, onSummaryChange, fillWidth, false, false, null, null, summaryFieldLabel, null, null, null, null, null, false, null, null,
                    null, false, 8, 4, null, null, null, composer, 12583296, 905969664, 0, 7602040);
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, sectionSpacing));
            u1.b(p5.d_2.I(2131624011, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((C1_2) composer.k(typographyLocal)).m(), composer, 0, 0, 65534);
            String optionsDescription = p5.d_2.I(2131624012, composer);
            K0.K descriptionStyle = ((C1_2) composer.k(typographyLocal)).l();
            u1.b(optionsDescription, null, ((N.v_2) composer.k(N.x_2.a)).s(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65530);
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, smallSpacing));
            String[] optionLabels = a.a_2.Z(composer).getStringArray(2130903040);
            composer.Q(-916090118);
            // One selectable radio row per option
            Iterator iterator = ChatScreenKt.defaultIndices.iterator();
            while (iterator.hasNext()) {
                int option = ((Number) iterator.next()).intValue();
                c0.o_2 rowWidth = androidx.compose.foundation.layout.c_2.a;
                R0_2 selectedState = this.selectedIndex;
                boolean isSelected = option == ((Number) selectedState.getValue()).intValue();
                I0.f_2 radioRole = I0.f_2.a(3);
                // option is part of the key, so each row keeps its own select callback instead of
                // sharing the first one.
                boolean optionChanged = composer.h(preferences) | composer.h(listener) | composer.d(option);
                Object selectCallback = composer.G();
                if (optionChanged || selectCallback == empty) {
                    selectCallback = new RegexFindLambda(option, 0, preferences, listener);
                    composer.a0(selectCallback);
                }
                A3.a_2 onSelect = (A3.a_2) selectCallback;
                c0.o_2 rowModifier = androidx.compose.foundation.layout.b_2.h(c0.a_2.b(rowWidth, new C.a_2(isSelected, true, radioRole, onSelect)), 0.0F,
                        tinySpacing, 1);
                c0.f_2 verticalAlignment = c0.b_2.r;
                y.P_2 rowPolicy = y.O_2.a(y.k_2.a, verticalAlignment, composer, 48);
                int rowKey = composer.P();
                Q.i0_2 rowLocals = composer.m();
                c0.o_2 rowMaterialized = c0.a_2.d(composer, rowModifier);
                B0.j_2.a.getClass();
                B0.n_2 rowNodeFactory = B0.i.b;
                composer.U();
                if (composer.O()) {
                    composer.l(rowNodeFactory);
                } else {
                    composer.d0();
                }
                Q.d_2.S(B0.i.e, composer, rowPolicy);
                Q.d_2.S(B0.i.d, composer, rowLocals);
                B0.h_2 setRowCompositeKey = B0.i.f;
                if (composer.O() || !B3.k_2.b(composer.G(), rowKey)) {
                    e.b_2.p(rowKey, composer, rowKey, setRowCompositeKey);
                }
                Q.d_2.S(B0.i.c, composer, rowMaterialized);
                // This reads selectedIndex again instead of reusing isSelected. Both compare the
                // same values.
                q0_2.a(option == ((Number) selectedState.getValue()).intValue(), null, false, null, null, composer, 48);
                String optionLabel = (String) m3.l.l0(optionLabels, option);
                if (optionLabel == null) {
                    // No entry in the array: fall back to a numbered label
                    composer.Q(-1151186960);
                    Object[] formatArgs = new Object[1];
                    // The fallback label is 1-based: option 0 is shown as 1. The increment comes
                    // after isSelected and the callback were built, so neither of them sees the
                    // shifted value.
                    option++;
                    formatArgs[0] = option;
                    optionLabel = p5.d_2.J(2131624013, formatArgs, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.Q(-1151188727);
                    composer.endReplaceGroup();
                }
                u1.b(optionLabel, androidx.compose.foundation.layout.b_2.i(modifier, smallSpacing, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                composer.endNode();
            }
            composer.endReplaceGroup();
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, largeSpacing));
            u1.b(p5.d_2.I(2131624114, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, s0_2.i(composer).m(), composer, 0, 0, 65534);
            Object[] progressArgs = new Object[1];
            R0_2 progress = this.progressState;
            // Shown as a whole percent, truncated rather than rounded: 0.755 becomes 75.
            progressArgs[0] = (int) (((Number) progress.getValue()).floatValue() * 100);
            String progressText = p5.d_2.J(2131624115, progressArgs, composer);
            K0.K progressStyle = s0_2.i(composer).l();
            u1.b(progressText, null, s0_2.h(composer).s(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, progressStyle, composer, 0, 0, 65530);
            String progressSummary = p5.d_2.I(2131624113, composer);
            K0.K progressSummaryStyle = s0_2.i(composer).l();
            u1.b(progressSummary, null, s0_2.h(composer).s(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, progressSummaryStyle, composer, 0, 0, 65530);
            // The 0.2 and 1.0 bounds appear here and on the slider. Change both together.
            float progressValue = t0.c_2.q(((Number) progress.getValue()).floatValue(), 0.2F, 1.0F);
            boolean progressChanged = composer.h(preferences) | composer.h(listener);
            Object progressCallback = composer.G();
            if (progressChanged || progressCallback == empty) {
                progressCallback = new SliderValueChange(preferences, listener, 0);
                composer.a0(progressCallback);
            }
            X0_2.b(progressValue, (Function1) progressCallback, null, false, t0.c_2.r(0.2F, 1.0F), 0, null, null, null, composer, 0, 492);
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, largeSpacing));
            String precisionLabel = p5.d_2.I(2131624111, composer);
            K0.K precisionLabelStyle = s0_2.i(composer).m();
            u1.b(precisionLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, precisionLabelStyle, composer, 0, 0, 65534);
            Object[] precisionArgs = new Object[1];
            Object[] formatValues = new Object[1];
            R0_2 precision = this.precisionValue;
            formatValues[0] = ((Number) precision.getValue()).floatValue();
            // One decimal place in the default locale: 1.25 becomes "1.3", and some locales print
            // a comma instead of a point.
            precisionArgs[0] = String.format("%.1f", Arrays.copyOf(formatValues, 1));
            String precisionText = p5.d_2.J(2131624112, precisionArgs, composer);
            K0.K precisionStyle = s0_2.i(composer).l();
            u1.b(precisionText, null, s0_2.h(composer).s(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, precisionStyle, composer, 0, 0, 65530);
            String precisionSummary = p5.d_2.I(2131624110, composer);
            K0.K precisionSummaryStyle = s0_2.i(composer).l();
            u1.b(precisionSummary, null, s0_2.h(composer).s(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, precisionSummaryStyle, composer, 0, 0, 65530);
            // The 0.8 and 1.5 bounds appear here and on the slider. Change both together.
            float precisionSliderValue = t0.c_2.q(((Number) precision.getValue()).floatValue(), 0.8F, 1.5F);
            boolean precisionChanged = composer.h(preferences) | composer.h(listener);
            Object precisionCallback = composer.G();
            if (precisionChanged || precisionCallback == empty) {
                precisionCallback = new SliderValueChange(preferences, listener, 1);
                composer.a0(precisionCallback);
            }
            X0_2.b(precisionSliderValue, (Function1) precisionCallback, null, false, t0.c_2.r(0.8F, 1.5F), 6, null, null, null, composer, 0, 460);
            y.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 24));
            composer.endNode();
        }
        return l3.u_2.a;
    }
}
