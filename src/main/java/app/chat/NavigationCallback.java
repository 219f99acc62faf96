package app.chat;

import kotlin.Unit;

/**
 * Every kind makes the same controller.l() call; kind only tells the call sites apart.
 */
public final class NavigationCallback implements A3.a_2 {
    public final int kind;
    public final H1.E_2 controller;

    public NavigationCallback(H1.E_2 controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object e() {
        switch (kind) {
            case 0: controller.l(); return Unit.INSTANCE;
            case 1: controller.l(); return Unit.INSTANCE;
            case 2: controller.l(); return Unit.INSTANCE;
            default: controller.l(); return Unit.INSTANCE;
        }
    }
}
