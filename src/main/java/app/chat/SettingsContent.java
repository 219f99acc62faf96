package app.chat;

import N.s0_2;
import N.u1;

import Q.R0_2;

import android.content.Context;
import android.os.Build;
import android.view.View;


import kotlin.jvm.functions.Function3;

import app.pet.HomeViewModel;

/**
 * Body of the settings column, laid out from top to bottom: header, start button, state-dependent
 * hints, an optional extra row, then four navigation buttons.
 */
public final class SettingsContent implements Function3 {
    public final View view;
    public final Context context;
    public final HomeViewModel viewModel;
    public final boolean showExtra;
    public final H1.E_2 navigator;
    public final Q.Y_2 stateOne;
    public final Q.Y_2 stateTwo;
    public final Q.Y_2 stateThree;
    public final Q.Y_2 stateFour;
    public final String buttonText;

    public SettingsContent(View view, Context context, HomeViewModel viewModel, boolean showExtra, H1.E_2 navigator, Q.Y_2 stateOne, Q.Y_2 stateTwo, Q.Y_2 stateThree, Q.Y_2 stateFour, String buttonText) {
        this.view = view;
        this.context = context;
        this.viewModel = viewModel;
        this.showExtra = showExtra;
        this.navigator = navigator;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.stateThree = stateThree;
        this.stateFour = stateFour;
        this.buttonText = buttonText;
    }

    @Override
    public final Object invoke(Object padding, Object $composer, Object $changed) {
        y.J padding2 = (y.J) padding;
        Q.p_2 $composer2 = (Q.p_2) $composer;
        int $changed2 = ((Number) $changed).intValue();
        // If bit 6 is clear, the padding is compared here and 4 or 2 is added. For example,
        // changed 0 with equal padding gives 2, and 2 & 19 is not 18, so the body runs. Changed 16
        // with equal padding gives 18, and then the body runs only if x() returns false.
        if (((((6 & $changed2) == 0 ? $changed2 | ($composer2.f(padding2) ? 4 : 2) : $changed2) & 19) != 18 || !$composer2.x())) {
            c0.l modifier = c0.l.a;
            c0.o_2 $this$padding = Z.i.Y(androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.b, padding2),
                    Z.i.J($composer2));
            float largeSpace = 24;
            // The same 24 is passed for both spacing arguments. It is reused later for the spacer
            // below the first element.
            c0.o_2 $this$padding2 = androidx.compose.foundation.layout.b_2.g($this$padding, largeSpace, largeSpace);
            c0.e_2 horizontalAlignment = c0.b_2.t;
            y.u_2 measurePolicy = y.s_2.a(y.k_2.e, horizontalAlignment, $composer2, 54);
            int compositeKeyHash = $composer2.P();
            Q.i0_2 compositionLocals = $composer2.m();
            c0.o_2 materializedModifier = c0.a_2.d($composer2, $this$padding2);
            B0.j_2.a.getClass();
            B0.n_2 constructor = B0.i.b;
            // Keep this order: U, then l or d0, then the S calls. endNode() at the end closes this
            // group.
            $composer2.U();
            if ($composer2.O()) {
                $composer2.l(constructor);
            } else {
                $composer2.d0();
            }
            Q.d_2.S(B0.i.e, $composer2, measurePolicy);
            Q.d_2.S(B0.i.d, $composer2, compositionLocals);
            B0.h_2 setCompositeKeyHash = B0.i.f;
            // The key-hash setter runs only when O is true or the stored value differs, so an
            // unchanged hash is not written again.
            if ($composer2.O() || !B3.k_2.b($composer2.G(), compositeKeyHash)) {
                e.b_2.p(compositeKeyHash, $composer2, compositeKeyHash, setCompositeKeyHash);
            }
            Q.d_2.S(B0.i.c, $composer2, materializedModifier);
            float mediumSpace = 12;
            y.c_2.a($composer2, androidx.compose.foundation.layout.c_2.b(modifier, mediumSpace));
            // This reuses the title's string resource, so changing that resource changes both
            // places.
            p5.d_2.c(androidx.compose.foundation.layout.c_2.h(modifier, 112), p5.d_2.I(2131623964, $composer2), $composer2, 6, 0);
            y.c_2.a($composer2, androidx.compose.foundation.layout.c_2.b(modifier, largeSpace));
            String title = p5.d_2.I(2131623964, $composer2);
            K0.K titleStyle = s0_2.i($composer2).d();
            u1.b(title, null, s0_2.h($composer2).q(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer2, 0, 0,
                    65530);
            String subtitle = p5.d_2.I(2131624007, $composer2);
            K0.K subtitleStyle = s0_2.i($composer2).k();
            u1.b(subtitle, null, s0_2.h($composer2).s(), 0L, null, null, null, 0L, null, V0.i.a(3), 0L, 0, false, 0, 0, null, subtitleStyle, $composer2,
                    0, 0, 65018);
            y.c_2.a($composer2, androidx.compose.foundation.layout.c_2.b(modifier, mediumSpace));
            String description = p5.d_2.I(2131624004, $composer2);
            K0.K descriptionStyle = s0_2.i($composer2).l();
            long primaryColor = s0_2.h($composer2).a();
            c0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
            u1.b(description, fillWidth, primaryColor, 0L, null, null, null, 0L, null, V0.i.a(3), 0L, 0, false, 0, 0, null, descriptionStyle, $composer2, 48, 0,
                    65016);
            float sectionSpace = 32;
            y.c_2.a($composer2, androidx.compose.foundation.layout.c_2.b(modifier, sectionSpace));
            // The start action is rebuilt only when the view, context or view model changed, or
            // when the slot still holds the empty marker. The four state holders are not part of
            // this check, so passing new holder instances alone keeps the cached action.
            View view = this.view;
            boolean viewChanged = $composer2.h(view);
            Context context = this.context;
            boolean contextChanged = viewChanged | $composer2.h(context);
            HomeViewModel viewModel = this.viewModel;
            boolean startChanged = contextChanged | $composer2.h(viewModel);
            Object startAction = $composer2.G();
            Q.S_2 emptyValue = Q.l.a;
            Q.Y_2 stateOne = this.stateOne;
            Q.Y_2 stateTwo = this.stateTwo;
            if (startChanged || startAction == emptyValue) {
                startAction = new RefreshAction(view, context, stateOne, stateTwo, this.stateThree, viewModel, this.stateFour);
                $composer2.a0(startAction);
            }
            A3.a_2 onStartClick = (A3.a_2) startAction;
            c0.o_2 startButtonModifier = androidx.compose.foundation.layout.c_2.b(fillWidth, 56);
            y.K contentPadding = N.j_2.a;
            long containerColor = s0_2.h($composer2).a();
            long unspecifiedColor = j0.u_2.h;
            // The container uses the theme's primary color. The other three colors come from
            // defaultColors whenever unspecifiedColor equals 16L.
            N.i defaultColors = N.j_2.a((N.v_2) $composer2.k(N.x_2.a));
            // 16L is the unspecified color value; fall back to the defaults then
            long resolvedContainerColor = containerColor == 16L ? defaultColors.a() : containerColor;
            R0_2 observedStateTwo;
            long resolvedContentColor;
            // Both branches assign the same holder. Only the content color differs.
            if (unspecifiedColor != 16L) {
                observedStateTwo = stateTwo;
                resolvedContentColor = unspecifiedColor;
            } else {
                observedStateTwo = stateTwo;
                resolvedContentColor = defaultColors.b();
            }
            long resolvedDisabledContainerColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.c();
            long resolvedDisabledContentColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.d();
            N.i buttonColors = new N.i(resolvedContainerColor, resolvedContentColor, resolvedDisabledContainerColor, resolvedDisabledContentColor, null);
            // Kind 0 of LabelContent draws the decorated container followed by buttonText.
            Y.a_2 startButtonContent = Y.f_2.b(-292209359, new LabelContent(this.buttonText, 0), $composer2);
            R0_2 observedStateOne = stateOne;
            s0_2.a(onStartClick, startButtonModifier, false, null, buttonColors, null, null, null, null, startButtonContent, $composer2, 805306416, 492);
            // This hint shows only while stateOne is false. On SDK 33 and above, two extra buttons
            // are added below it.
            if (!(Boolean) observedStateOne.getValue()) {
                // Every Q call must be matched by endReplaceGroup(). On this path, 244 closes this group.
                // In the else path, 244 closes the group opened at 242.
                $composer2.Q(-1742611478);
                y.c_2.a($composer2, androidx.compose.foundation.layout.c_2.b(modifier, mediumSpace));
                String hint = p5.d_2.I(2131624005, $composer2);
                K0.K hintStyle = s0_2.i($composer2).l();
                u1.b(hint, null, s0_2.h($composer2).w(), 0L, null, null, null, 0L, null, V0.i.a(3), 0L, 0, false, 0, 0, null, hintStyle,
                        $composer2, 0, 0, 65018);
                if (Build.VERSION.SDK_INT >= 33) {
                    $composer2.Q(-1742203487);
                    y.c_2.a($composer2, androidx.compose.foundation.layout.c_2.b(modifier, 8));
                    String tiramisuHint = p5.d_2.I(2131624084, $composer2);
                    K0.K tiramisuHintStyle = s0_2.i($composer2).l();
                    u1.b(tiramisuHint, null, s0_2.h($composer2).s(), 0L, null, null, null, 0L, null, V0.i.a(3), 0L, 0, false, 0, 0, null,
                            tiramisuHintStyle, $composer2, 0, 0, 65018);
                    y.c_2.a($composer2, androidx.compose.foundation.layout.c_2.b(modifier, 4));
                    // Both extra actions depend only on view and context. The index passed to
                    // ContextClickAction is the only thing that tells them apart.
                    boolean primaryChanged = $composer2.h(view) | $composer2.h(context);
                    Object primaryAction = $composer2.G();
                    if (primaryChanged || primaryAction == emptyValue) {
                        primaryAction = new ContextClickAction(context, view, 0);
                        $composer2.a0(primaryAction);
                    }
                    s0_2.f((A3.a_2) primaryAction, fillWidth, false, null, null, null, null, null, null, PetScreens.tiramisuPrimaryButtonContent, $composer2, 805306416, 508);
                    boolean secondaryChanged = $composer2.h(view) | $composer2.h(context);
                    Object secondaryAction = $composer2.G();
                    if (secondaryChanged || secondaryAction == emptyValue) {
                        secondaryAction = new ContextClickAction(context, view, 1);
                        $composer2.a0(secondaryAction);
                    }
                    s0_2.e((A3.a_2) secondaryAction, fillWidth, false, null, null, null, null, null, null, PetScreens.tiramisuSecondaryButtonContent, $composer2, 805306416, 508);
                    $composer2.endReplaceGroup();
                } else {
                    $composer2.Q(-1753997375);
                    $composer2.endReplaceGroup();
                }
            } else {
                $composer2.Q(-1753997375);
            }
            $composer2.endReplaceGroup();
            // This shows only when stateOne is true and stateTwo is false. It never appears
            // together with the hint above, which needs stateOne to be false.
            if ((Boolean) observedStateOne.getValue() && !(Boolean) observedStateTwo.getValue()) {
                $composer2.Q(-1740630733);
                y.c_2.a($composer2, androidx.compose.foundation.layout.c_2.b(modifier, mediumSpace));
                String pendingHint = p5.d_2.I(2131624072, $composer2);
                K0.K pendingHintStyle = s0_2.i($composer2).l();
                u1.b(pendingHint, null, s0_2.h($composer2).w(), 0L, null, null, null, 0L, null, V0.i.a(3), 0L, 0, false, 0, 0, null, pendingHintStyle,
                        $composer2, 0, 0, 65018);
                $composer2.endReplaceGroup();
            } else {
                $composer2.Q(-1753997375);
                $composer2.endReplaceGroup();
            }
            // The group opened here or at 274 is closed by 276, so keep that pairing if branches
            // are added.
            if (this.showExtra) {
                $composer2.Q(-1740215426);
                float smallSpace = 8;
                y.c_2.a($composer2, androidx.compose.foundation.layout.c_2.b(modifier, smallSpace));
                String extraHint = p5.d_2.I(2131624071, $composer2);
                K0.K extraHintStyle = s0_2.i($composer2).l();
                u1.b(extraHint, null, s0_2.h($composer2).w(), 0L, null, null, null, 0L, null, V0.i.a(3), 0L, 0, false, 0, 0, null, extraHintStyle,
                        $composer2, 0, 0, 65018);
                y.c_2.a($composer2, androidx.compose.foundation.layout.c_2.b(modifier, smallSpace));
                boolean extraChanged = $composer2.h(view) | $composer2.h(context);
                Object extraAction = $composer2.G();
                if (extraChanged || extraAction == emptyValue) {
                    extraAction = new ContextClickAction(context, view, 2);
                    $composer2.a0(extraAction);
                }
                s0_2.e((A3.a_2) extraAction, fillWidth, false, null, null, null, null, null, null, PetScreens.extraButtonContent, $composer2, 805306416, 508);
            } else {
                $composer2.Q(-1753997375);
            }
            $composer2.endReplaceGroup();
            y.c_2.a($composer2, androidx.compose.foundation.layout.c_2.b(modifier, sectionSpace));
            // The four navigation buttons use indexes 0 to 3. Each is rebuilt only when the view
            // or navigator changes. Index 3 reaches the usage reminder route through the default
            // branch.
            boolean navViewChanged = $composer2.h(view);
            H1.E_2 navigator = this.navigator;
            boolean customizeChanged = navViewChanged | $composer2.h(navigator);
            Object customizeAction = $composer2.G();
            if (customizeChanged || customizeAction == emptyValue) {
                customizeAction = new SettingsNavAction(navigator, view, 0);
                $composer2.a0(customizeAction);
            }
            s0_2.e((A3.a_2) customizeAction, fillWidth, false, null, null, null, null, null, null, PetScreens.customizeButtonContent, $composer2, 805306416, 508);
            y.c_2.a($composer2, androidx.compose.foundation.layout.c_2.b(modifier, mediumSpace));
            boolean settingsChanged = $composer2.h(view) | $composer2.h(navigator);
            Object settingsAction = $composer2.G();
            if (settingsChanged || settingsAction == emptyValue) {
                settingsAction = new SettingsNavAction(navigator, view, 1);
                $composer2.a0(settingsAction);
            }
            s0_2.e((A3.a_2) settingsAction, fillWidth, false, null, null, null, null, null, null, PetScreens.settingsButtonContent, $composer2, 805306416, 508);
            y.c_2.a($composer2, androidx.compose.foundation.layout.c_2.b(modifier, mediumSpace));
            boolean memoryChanged = $composer2.h(view) | $composer2.h(navigator);
            Object memoryAction = $composer2.G();
            if (memoryChanged || memoryAction == emptyValue) {
                memoryAction = new SettingsNavAction(navigator, view, 2);
                $composer2.a0(memoryAction);
            }
            s0_2.e((A3.a_2) memoryAction, fillWidth, false, null, null, null, null, null, null, PetScreens.memoryButtonContent, $composer2, 805306416, 508);
            y.c_2.a($composer2, androidx.compose.foundation.layout.c_2.b(modifier, mediumSpace));
            boolean reminderChanged = $composer2.h(view) | $composer2.h(navigator);
            Object reminderAction = $composer2.G();
            if (reminderChanged || reminderAction == emptyValue) {
                reminderAction = new SettingsNavAction(navigator, view, 3);
                $composer2.a0(reminderAction);
            }
            s0_2.e((A3.a_2) reminderAction, fillWidth, false, null, null, null, null, null, null, PetScreens.usageReminderButtonContent, $composer2, 805306416, 508);
            y.c_2.a($composer2, androidx.compose.foundation.layout.c_2.b(modifier, mediumSpace));
            // This closes the column group opened at 136. Closing it earlier would put the
            // remaining children outside the column.
            $composer2.endNode();
        } else {
            $composer2.L();
        }
        return l3.u_2.a;
    }
}
