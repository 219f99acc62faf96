package app.chat;

import N.s0_2;

/**
 * One class serves six composable lambdas, chosen by caseIndex. Cases 0, 3 and default emit a
 * wrapper whose inner content is a new instance for case 1, 4 or 5. Those cases, together with
 * case 2, each build a NavigationCallback.
 */
public final class ScreenContentLambda2 implements A3.m_2 {
    public final int caseIndex;
    public final H1.E_2 state;

    public ScreenContentLambda2(H1.E_2 state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                Q.p_2 composer = (Q.p_2) composerArg;
                // Content is emitted unless changed & 3 equals 2 and the composer allows skipping.
                // In that case the call skips.
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.x()) {
                    // The nested instance gets the same state, so the inner callback acts on the
                    // state this wrapper was given.
                    N.h_2.b(PetScreens.ContentSlot01, null, Y.f_2.b(-651709766, new ScreenContentLambda2(this.state, 1), composer), null, 0.0f, null, null, composer, 390, 250);
                } else {
                    composer.L();
                }
                break;
            }
            case 1: {
                Q.p_2 composer = (Q.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.x()) {
                    H1.E_2 currentState = this.state;
                    // The callback is rebuilt only when state changed. Otherwise the stored one is
                    // reused.
                    boolean changed = composer.h(currentState);
                    Object callback = composer.G();
                    if (changed || callback == Q.l.a) {
                        // The second argument selects what NavigationCallback does. Cases 1, 2, 4
                        // and 5 use 0, 1, 2 and 3, one value each. Keep these values distinct when
                        // adding cases.
                        callback = new NavigationCallback(currentState, 0);
                        composer.a0(callback);
                    }
                    s0_2.d((A3.a_2) callback, null, false, null, null, PetScreens.ContentSlot02, composer, 196608, 30);
                } else {
                    composer.L();
                }
                break;
            }
            case 2: {
                Q.p_2 composer = (Q.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.x()) {
                    H1.E_2 currentState = this.state;
                    boolean changed = composer.h(currentState);
                    Object callback = composer.G();
                    if (changed || callback == Q.l.a) {
                        callback = new NavigationCallback(currentState, 1);
                        composer.a0(callback);
                    }
                    s0_2.d((A3.a_2) callback, null, false, null, null, PetScreens.ContentSlot14, composer, 196608, 30);
                } else {
                    composer.L();
                }
                break;
            }
            case 3: {
                Q.p_2 composer = (Q.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.x()) {
                    N.h_2.b(PetScreens.ContentSlot17, null, Y.f_2.b(2032858498, new ScreenContentLambda2(this.state, 4), composer), null, 0.0f, null, null, composer, 390, 250);
                } else {
                    composer.L();
                }
                break;
            }
            case 4: {
                Q.p_2 composer = (Q.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.x()) {
                    H1.E_2 currentState = this.state;
                    boolean changed = composer.h(currentState);
                    Object callback = composer.G();
                    if (changed || callback == Q.l.a) {
                        callback = new NavigationCallback(currentState, 2);
                        composer.a0(callback);
                    }
                    s0_2.d((A3.a_2) callback, null, false, null, null, PetScreens.ContentSlot18, composer, 196608, 30);
                } else {
                    composer.L();
                }
                break;
            }
            case 5: {
                Q.p_2 composer = (Q.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.x()) {
                    H1.E_2 currentState = this.state;
                    boolean changed = composer.h(currentState);
                    Object callback = composer.G();
                    if (changed || callback == Q.l.a) {
                        callback = new NavigationCallback(currentState, 3);
                        composer.a0(callback);
                    }
                    s0_2.d((A3.a_2) callback, null, false, null, null, PetScreens.ContentSlot20, composer, 196608, 30);
                } else {
                    composer.L();
                }
                break;
            }
            // Every caseIndex not listed above lands here, not only 6, and wraps a case 5
            // instance.
            default: {
                Q.p_2 composer = (Q.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.x()) {
                    N.h_2.b(PetScreens.ContentSlot19, null, Y.f_2.b(-955501078, new ScreenContentLambda2(this.state, 5), composer), null, 0.0f, null, null, composer, 390, 250);
                } else {
                    composer.L();
                }
                break;
            }
        }
        return l3.u_2.a;
    }
}
