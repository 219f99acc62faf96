/*
 * Draws the top app bars of three screens and their back buttons. The branch is chosen by
 * caseIndex each time Compose calls invoke with a Composer and an Integer of change flags. Cases 0
 * and 3, and any index that falls to default, draw a TopAppBar with a title and put a nested
 * instance (case 1, 4 or 5) in its navigation slot. Cases 1, 2, 4 and 5 draw an IconButton whose
 * click handler is a NavigationCallback kept in the composition. The only value carried across
 * instances is navController, which every nested instance inherits unchanged.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import material.Buttons;
import material.TopAppBars;

import runtime.ComposableLambdas;
import runtime.ComposerCompanion;


public final class BackTopBarContent implements Function2 {
    /**
     * Picks the branch in invoke: 0 to 5 each have a case, and any other value falls to default,
     * which draws the memory title bar.
     */
    public final int caseIndex;
    /**
     * Handed as-is to each nested instance and to each NavigationCallback, so every back button in
     * the tree acts on this one controller.
     */
    public final NavHostController navController;

    public BackTopBarContent(NavHostController navController, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // The body runs unless the low two bits of changedArg equal 2 and the composer is
                // also skipping. Then skipToGroupEnd keeps the output of the earlier pass:
                // changedArg 2 with skipping true skips, while changedArg 0 always draws again.
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The nested instance gets the same navController, so the inner callback acts on the
                    // navController this wrapper was given.
                    TopAppBars.TopAppBar(PetScreens.settingsTitle, null, ComposableLambdas.rememberComposableLambda(-651709766, new BackTopBarContent(this.navController, 1), composer), null, 0.0f, null, null, composer, 390, 250);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    NavHostController nav = this.navController;
                    // The callback is rebuilt only when navController changed. Otherwise the stored one is
                    // reused.
                    boolean changed = composer.changedInstance(nav);
                    // Returns the slot saved on an earlier pass, or ComposerCompanion.EMPTY on the
                    // first composition, which forces the callback to be built below.
                    Object callback = composer.rememberedValue();
                    if (changed || callback == ComposerCompanion.EMPTY) {
                        // The second argument tells NavigationCallback's call sites apart: cases 1,
                        // 2, 4 and 5 use 0, 1, 2 and 3.
                        callback = new NavigationCallback(nav, 0);
                        // Saving it is what lets the next pass find it through rememberedValue;
                        // without this a new callback would be built on every recomposition.
                        composer.updateRememberedValue(callback);
                    }
                    // The remembered slot is cast to Function0 for the button's click, and
                    // settingsBackContent supplies what the button shows.
                    Buttons.IconButton((Function0) callback, null, false, null, null, PetScreens.settingsBackContent, composer, 196608, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    NavHostController nav = this.navController;
                    boolean changed = composer.changedInstance(nav);
                    Object callback = composer.rememberedValue();
                    if (changed || callback == ComposerCompanion.EMPTY) {
                        callback = new NavigationCallback(nav, 1);
                        composer.updateRememberedValue(callback);
                    }
                    Buttons.IconButton((Function0) callback, null, false, null, null, PetScreens.backButtonContent, composer, 196608, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Same shape as case 0 but with the customize title; the nested case 4 builds
                    // its NavigationCallback with 2.
                    TopAppBars.TopAppBar(PetScreens.customizeTitle, null, ComposableLambdas.rememberComposableLambda(2032858498, new BackTopBarContent(this.navController, 4), composer), null, 0.0f, null, null, composer, 390, 250);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    NavHostController nav = this.navController;
                    boolean changed = composer.changedInstance(nav);
                    Object callback = composer.rememberedValue();
                    if (changed || callback == ComposerCompanion.EMPTY) {
                        callback = new NavigationCallback(nav, 2);
                        composer.updateRememberedValue(callback);
                    }
                    Buttons.IconButton((Function0) callback, null, false, null, null, PetScreens.customizeBackContent, composer, 196608, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    NavHostController nav = this.navController;
                    boolean changed = composer.changedInstance(nav);
                    Object callback = composer.rememberedValue();
                    if (changed || callback == ComposerCompanion.EMPTY) {
                        callback = new NavigationCallback(nav, 3);
                        composer.updateRememberedValue(callback);
                    }
                    Buttons.IconButton((Function0) callback, null, false, null, null, PetScreens.memoryBackContent, composer, 196608, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Reached for caseIndex 6 and for any value outside 0 to 5; it draws the memory title
            // with a case 5 back button in the navigation slot.
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TopAppBars.TopAppBar(PetScreens.memoryTitle, null, ComposableLambdas.rememberComposableLambda(-955501078, new BackTopBarContent(this.navController, 5), composer), null, 0.0f, null, null, composer, 390, 250);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        // Each branch returns Unit: the UI is written into the composer, not returned.
        return Unit.INSTANCE;
    }
}
