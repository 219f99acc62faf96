package app.chat;

import androidx.navigation.NavHostController;

import kotlin.Unit;

import N.s0_2;

/**
 * One class serves six composable lambdas, chosen by caseIndex. Cases 0, 3 and default emit a
 * wrapper whose inner content is a new instance for case 1, 4 or 5. Those cases, together with
 * case 2, each build a NavigationCallback.
 */
public final class BackTopBarContent implements A3.m_2 {
    public final int caseIndex;
    public final NavHostController navController;

    public BackTopBarContent(NavHostController navController, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                Q.p_2 composer = (Q.p_2) composerArg;
                // Content is emitted unless changed & 3 equals 2 and the composer allows skipping.
                // In that case the call skips.
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.x()) {
                    // The nested instance gets the same navController, so the inner callback acts on the
                    // navController this wrapper was given.
                    N.h_2.b(PetScreens.settingsTitle, null, Y.f_2.b(-651709766, new BackTopBarContent(this.navController, 1), composer), null, 0.0f, null, null, composer, 390, 250);
                } else {
                    composer.L();
                }
                break;
            }
            case 1: {
                Q.p_2 composer = (Q.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.x()) {
                    NavHostController nav = this.navController;
                    // The callback is rebuilt only when navController changed. Otherwise the stored one is
                    // reused.
                    boolean changed = composer.h(nav);
                    Object callback = composer.G();
                    if (changed || callback == Q.l.a) {
                        // The second argument tells NavigationCallback's call sites apart: cases 1,
                        // 2, 4 and 5 use 0, 1, 2 and 3.
                        callback = new NavigationCallback(nav, 0);
                        composer.a0(callback);
                    }
                    s0_2.d((A3.a_2) callback, null, false, null, null, PetScreens.settingsBackContent, composer, 196608, 30);
                } else {
                    composer.L();
                }
                break;
            }
            case 2: {
                Q.p_2 composer = (Q.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.x()) {
                    NavHostController nav = this.navController;
                    boolean changed = composer.h(nav);
                    Object callback = composer.G();
                    if (changed || callback == Q.l.a) {
                        callback = new NavigationCallback(nav, 1);
                        composer.a0(callback);
                    }
                    s0_2.d((A3.a_2) callback, null, false, null, null, PetScreens.backButtonContent, composer, 196608, 30);
                } else {
                    composer.L();
                }
                break;
            }
            case 3: {
                Q.p_2 composer = (Q.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.x()) {
                    N.h_2.b(PetScreens.customizeTitle, null, Y.f_2.b(2032858498, new BackTopBarContent(this.navController, 4), composer), null, 0.0f, null, null, composer, 390, 250);
                } else {
                    composer.L();
                }
                break;
            }
            case 4: {
                Q.p_2 composer = (Q.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.x()) {
                    NavHostController nav = this.navController;
                    boolean changed = composer.h(nav);
                    Object callback = composer.G();
                    if (changed || callback == Q.l.a) {
                        callback = new NavigationCallback(nav, 2);
                        composer.a0(callback);
                    }
                    s0_2.d((A3.a_2) callback, null, false, null, null, PetScreens.customizeBackContent, composer, 196608, 30);
                } else {
                    composer.L();
                }
                break;
            }
            case 5: {
                Q.p_2 composer = (Q.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.x()) {
                    NavHostController nav = this.navController;
                    boolean changed = composer.h(nav);
                    Object callback = composer.G();
                    if (changed || callback == Q.l.a) {
                        callback = new NavigationCallback(nav, 3);
                        composer.a0(callback);
                    }
                    s0_2.d((A3.a_2) callback, null, false, null, null, PetScreens.memoryBackContent, composer, 196608, 30);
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
                    N.h_2.b(PetScreens.memoryTitle, null, Y.f_2.b(-955501078, new BackTopBarContent(this.navController, 5), composer), null, 0.0f, null, null, composer, 390, 250);
                } else {
                    composer.L();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
