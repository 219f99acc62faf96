/*
 * Back-navigation callback that pops the top destination of the captured NavHostController when it
 * is invoked. The Boolean returned by popBackStack is dropped, and Unit is returned.
 */
package app.chat;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Every kind makes the same controller.popBackStack() call; kind only tells the call sites apart.
 */
public final class NavigationCallback implements Function0 {
    public final int kind;
    public final NavHostController controller;

    public NavigationCallback(NavHostController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        // Values outside 0 to 2 fall into the default branch, which behaves exactly like the
        // others.
        switch (kind) {
            case 0: controller.popBackStack(); return Unit.INSTANCE;
            case 1: controller.popBackStack(); return Unit.INSTANCE;
            case 2: controller.popBackStack(); return Unit.INSTANCE;
            default: controller.popBackStack(); return Unit.INSTANCE;
        }
    }
}
