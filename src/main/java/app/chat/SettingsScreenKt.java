package app.chat;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavHostController;

import kotlin.collections.CollectionsKt;

import N.z0_2;

import java.util.List;

public abstract class SettingsScreenKt {

    /**
     * The eight voices' speaker ids 0 to 7, fixed when the class loads.
     */
    public static final List speakerIds = CollectionsKt.listOf(new Integer[]{0, 1, 2, 3, 4, 5, 6, 7});

    public static final void SettingsScreen(NavHostController navController, SettingsViewModel viewModel, Q.p_2 composer, int changed) {
        B3.k_2.g("navController", navController);
        composer.S(-1180368840);
        int mask = changed;
        // When the caller gave no bits for navController, it is compared here: 4 means changed, 2
        // means the same.
        if ((changed & 6) == 0) {
            mask |= composer.h(navController) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            // viewModel is never compared; bit 16 is always set for it.
            mask |= 16;
        }
        SettingsViewModel settingsVm = viewModel;
        // Skipping needs 2 and 16 set with bit 0 clear. For example, 2|16 = 18 may skip, but 4|16
        // = 20 may not.
        if ((mask & 19) == 18 && composer.x()) {
            composer.L();
            settingsVm = viewModel;
        } else {
            composer.N();
            // With bit 0 set and composer.w() false, the passed viewModel is kept instead of being
            // resolved from the owner.
            if ((changed & 1) != 0 && !composer.w()) {
                composer.L();
            } else {
                composer.R(1890788296);
                ViewModelStoreOwner owner = F1.b_2.a(composer);
                // Throws when no owner is in scope, so this screen must sit under one.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = t0.c_2.y(owner, composer);
                composer.R(1729797275);
                // Owners of type j_2 supply their own value holder; all others use E1.a_2.j.
                CreationExtras valueHolder = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : E1.a_2.j;
                Class modelClass = SettingsViewModel.class;
                ViewModel model = a.a_2.h0(modelClass, owner, factory, valueHolder, composer);
                // These two calls close the groups opened by the two R calls above, innermost
                // first.
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                settingsVm = (SettingsViewModel) (Object) model;
            }
            composer.q();

            State storedName = Q.d_2.v(settingsVm.petNameFlow, "Mochi", null, composer, 48, 2);
            State storedPersonality = Q.d_2.v(settingsVm.personalityFlow, "Warm, playful, curious. ", null, composer, 48, 2);

            Object nameSlot = composer.G();
            Object emptySlot = Q.l.a;
            Object nullInit = SnapshotStateKt.structuralEqualityPolicy();
            // Each slot is filled once on first composition and reused afterwards. Name,
            // personality and scope all follow this pattern.
            if (nameSlot == emptySlot) {
                nameSlot = SnapshotStateKt.mutableStateOf(null, (SnapshotMutationPolicy) nullInit);
                composer.a0(nameSlot);
            }
            MutableState nameState = (MutableState) nameSlot;

            Object personalitySlot = composer.G();
            if (personalitySlot == emptySlot) {
                personalitySlot = SnapshotStateKt.mutableStateOf(null, (SnapshotMutationPolicy) nullInit);
                composer.a0(personalitySlot);
            }
            MutableState personalityState = (MutableState) personalitySlot;

            // The local state wins only once it is set. Until then it is null, and the flow value,
            // or its default, is shown.
            String initialName = (String) nameState.getValue();

            if (initialName == null) {

                initialName = (String) storedName.getValue();
            }
            String initialPersonality = (String) personalityState.getValue();
            if (initialPersonality == null) {

                initialPersonality = (String) storedPersonality.getValue();
            }

            MutableState speakerId = Q.d_2.v(settingsVm.speakerIdFlow, 1, null, composer, 48, 2);
            MutableState ttsVolume = Q.d_2.v(settingsVm.ttsVolumeFlow, 1.0f, null, composer, 48, 2);
            MutableState ttsSpeed = Q.d_2.v(settingsVm.ttsSpeedFlow, Float.valueOf(1.1f), null, composer, 48, 2);

            Object scopeSlot = composer.G();
            if (scopeSlot == emptySlot) {
                d5.d_2 newScope = Q.d_2.A(composer);
                Q.x_2 wrapper = new Q.x_2(newScope);
                composer.a0(wrapper);
                scopeSlot = wrapper;
            }
            // The scope is kept in a wrapper slot, so the same scope lives across recompositions.
            d5.d_2 scope = (d5.d_2) ((Q.x_2) scopeSlot).h();

            z0_2.a(
                    null,
                    Y.f_2.b(-1965278220, new BackTopBarContent(navController, 0), composer),
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    Y.f_2.b(1255604361, new SettingsPanelContent(initialName, scope, settingsVm, initialPersonality, nameState, personalityState, speakerId, ttsVolume, ttsSpeed), composer),
                    composer,
                    805306416,
                    509
            );
        }
        Q.n0_2 restartScope = composer.r();
        if (restartScope != null) {
            // The restart passes the resolved settingsVm, not the original argument, along with
            // the original changed flags.
            restartScope.d(new ScreenRestart(changed, 0, navController, settingsVm));
        }
    }
}
