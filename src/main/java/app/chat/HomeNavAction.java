/*
 * Zero-argument callback that calls PetScreens.playTapFeedback on the held view and then navigates
 * the held controller to one of four routes chosen by index, returning Kotlin Unit.
 */
package app.chat;

import android.view.View;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeNavAction implements Function0 {
    public final int index;
    public final NavHostController navigator;
    public final View view;

    public HomeNavAction(NavHostController navigator, View view, int index) {
        this.index = index;
        this.navigator = navigator;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Index 0 goes to customize, 1 to settings and 2 to memory; every other value, such as 3,
        // 7 or -1, falls to usage_reminder.
        switch (this.index) {
            case 0:
                PetScreens.playTapFeedback(this.view);
                this.navigator.navigate("customize");
                return Unit.INSTANCE;
            case 1:
                PetScreens.playTapFeedback(this.view);
                this.navigator.navigate("settings");
                return Unit.INSTANCE;
            case 2:
                PetScreens.playTapFeedback(this.view);
                this.navigator.navigate("memory");
                return Unit.INSTANCE;
            default:
                // In every branch the feedback call comes before navigate.
                PetScreens.playTapFeedback(this.view);
                this.navigator.navigate("usage_reminder");
                return Unit.INSTANCE;
        }
    }
}
