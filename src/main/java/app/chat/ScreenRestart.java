/*
 * Shared restart lambda for several composable screens. kind picks the screen function to call
 * again, arg1 and arg2 are that screen's two captured parameters, and flags holds the changed bits
 * from the first call. Each branch sets bit 0 on flags, passes them through updateChangedFlags and
 * calls the screen with the given composer, reusing the original arguments. The changedArg value
 * is only null-checked or unboxed, and its bits are never used.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.pet.HomeViewModel;

import asset.download.DownloadState;

public final class ScreenRestart implements Function2 {
    /**
     * 0 is settings, 1 is the load state content, 2 is pet home, 3 is customize and 4 is memory;
     * any other value calls the usage access screen.
     */
    public final int kind;
    /**
     * Cast per kind: a NavHostController for every kind except 1, where it is the DownloadState.
     */
    public final Object arg1;
    /**
     * The screen's view model, except for kind 1, where it is the Function0 callback.
     */
    public final Object arg2;
    public final int flags;

    public ScreenRestart(int flags, int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer changedBits = (Integer) changedArg;
        switch (this.kind) {
            case 0:
                {
                    // getClass() here only forces a null check on the boxed value; case 1 unboxes
                    // it instead, which also throws on null.
                    changedBits.getClass();
                    // Bit 0 is set on the saved flags before the call. SettingsScreen reads that bit
                    // to decide whether to keep its passed view model.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    SettingsScreenKt.SettingsScreen((NavHostController) arg1, (SettingsViewModel) arg2, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    changedBits.intValue();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    PetScreens.LoadStateContent((DownloadState) arg1, (Function0) arg2, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    changedBits.getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    PetScreens.PetHomeScreen((NavHostController) arg1, (HomeViewModel) arg2, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    changedBits.getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    PetScreens.CustomizeRoute((NavHostController) arg1, (CustomizeViewModel) arg2, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    changedBits.getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    PetScreens.MemoryRoute((NavHostController) arg1, (MemoryViewModel) arg2, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    changedBits.getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    PetScreens.UsageAccessScreen((NavHostController) arg1, (ReminderAppsViewModel) arg2, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
