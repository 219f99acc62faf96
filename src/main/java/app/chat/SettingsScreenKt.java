/*
 * Settings screen composable. It resolves SettingsViewModel from the nearest ViewModelStoreOwner
 * unless the passed one may be kept. It collects the stored pet name, personality, speaker id, TTS
 * volume and TTS speed as Compose state, and keeps editable name and personality drafts in
 * remembered state. All of this, with a remembered coroutine scope, goes to a Scaffold whose top
 * bar is BackTopBarContent and whose body is SettingsPanelContent. On exit it registers a
 * ScreenRestart of kind 0 carrying the controller and the resolved view model.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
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

import kotlinx.coroutines.internal.ContextScope;

import java.util.List;

import compose.UiHelpers;

import lang.Checks;

import lifecycle.CreationExtrasEmpty;
import lifecycle.LocalViewModelStoreOwners;
import lifecycle.ViewModels;

import material.Scaffolds;

import runtime.ComposableLambdas;
import runtime.ComposerCompanion;
import runtime.ComposerKt;

public abstract class SettingsScreenKt {

    /**
     * The eight voices' speaker ids 0 to 7, fixed when the class loads.
     */
    public static final List speakerIds = CollectionsKt.listOf(new Integer[]{0, 1, 2, 3, 4, 5, 6, 7});

    public static final void SettingsScreen(NavHostController navController, SettingsViewModel viewModel, Composer composer, int changed) {
        Checks.checkNotNullParameter("navController", navController);
        composer.startRestartGroup(-1180368840);
        int mask = changed;
        // If the caller gave no change bits for navController, it is compared with the remembered
        // instance: 4 means changed and 2 means the same.
        if ((changed & 6) == 0) {
            mask |= composer.changedInstance(navController) ? 4 : 2;
        }
        // Without caller bits for the view model, the mask gets 16 for it.
        if ((changed & 48) == 0) {
            mask |= 16;
        }
        SettingsViewModel settingsVm = viewModel;
        // The body is skipped only when mask & 19 equals 18: bit 0 clear, bit 1 set and bit 4 set.
        // For example, changed 0 with an unchanged controller gives mask 2 | 16 = 18.
        if ((mask & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            settingsVm = viewModel;
        } else {
            composer.startDefaults();
            // With bit 0 set and composer.getDefaultsInvalid() false, the passed viewModel is kept
            // instead of being resolved from the owner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                // This skips only the defaults group, so settingsVm stays the passed viewModel.
                composer.skipToGroupEnd();
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwners.current(composer);
                if (owner == null) {
                    // With no owner in the composition there is no store for the view model, so
                    // composition fails here.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = UiHelpers.createHiltViewModelFactory(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // Owners of type HasDefaultViewModelProviderFactory supply their own value holder; all others use CreationExtras.Empty.
                CreationExtras valueHolder = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtrasEmpty.INSTANCE;
                Class modelClass = SettingsViewModel.class;
                // The model is resolved from owner, factory and valueHolder, and it replaces the
                // passed viewModel for the rest of the body.
                ViewModel model = ViewModels.viewModel(modelClass, owner, factory, valueHolder, composer);
                // These two calls close the groups opened by the two startReplaceableGroup calls
                // above, innermost first.
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                settingsVm = (SettingsViewModel) model;
            }
            composer.endDefaults();

            // Until the flows emit, the name reads "Mochi" and the personality reads the default
            // text given here.
            State storedName = SnapshotStateKt.collectAsState(settingsVm.petNameFlow, "Mochi", null, composer, 48, 2);
            State storedPersonality = SnapshotStateKt.collectAsState(settingsVm.personalityFlow, "Warm, playful, curious. ", null, composer, 48, 2);

            // Each rememberedValue call reads the next slot, so the order name draft, personality
            // draft, scope must stay the same on every composition.
            Object nameSlot = composer.rememberedValue();
            Object emptySlot = ComposerCompanion.EMPTY;
            Object nullInit = SnapshotStateKt.structuralEqualityPolicy();
            if (nameSlot == emptySlot) {
                // Drafts start as null, which means nothing has been edited yet; a null draft
                // falls back to the stored value below.
                nameSlot = SnapshotStateKt.mutableStateOf(null, (SnapshotMutationPolicy) nullInit);
                composer.updateRememberedValue(nameSlot);
            }
            MutableState nameState = (MutableState) nameSlot;

            Object personalitySlot = composer.rememberedValue();
            if (personalitySlot == emptySlot) {
                personalitySlot = SnapshotStateKt.mutableStateOf(null, (SnapshotMutationPolicy) nullInit);
                composer.updateRememberedValue(personalitySlot);
            }
            MutableState personalityState = (MutableState) personalitySlot;

            String initialName = (String) nameState.getValue();

            // Example: a null draft with a stored name of "Mochi" gives initialName "Mochi"; once
            // the draft holds text, that text is used instead.
            if (initialName == null) {

                initialName = (String) storedName.getValue();
            }
            String initialPersonality = (String) personalityState.getValue();
            if (initialPersonality == null) {

                initialPersonality = (String) storedPersonality.getValue();
            }

            // Before these flows emit, speaker id 1, volume 1.0 and speed 1.1 are shown.
            MutableState speakerId = (MutableState) SnapshotStateKt.collectAsState(settingsVm.speakerIdFlow, 1, null, composer, 48, 2);
            MutableState ttsVolume = (MutableState) SnapshotStateKt.collectAsState(settingsVm.ttsVolumeFlow, 1.0f, null, composer, 48, 2);
            MutableState ttsSpeed = (MutableState) SnapshotStateKt.collectAsState(settingsVm.ttsSpeedFlow, Float.valueOf(1.1f), null, composer, 48, 2);

            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == emptySlot) {
                // The scope is created once and stored inside a
                // CompositionScopedCoroutineScopeCanceller, so later compositions reuse the same
                // scope.
                ContextScope newScope = ComposerKt.rememberCoroutineScope(composer);
                CompositionScopedCoroutineScopeCanceller wrapper = new CompositionScopedCoroutineScopeCanceller(newScope);
                composer.updateRememberedValue(wrapper);
                scopeSlot = wrapper;
            }
            ContextScope scope = (ContextScope) ((CompositionScopedCoroutineScopeCanceller) scopeSlot).getCoroutineScope();

            // The top bar and the content are remembered composable lambdas. The content receives
            // the initial texts, both draft holders, the three collected settings, the view model
            // and the scope.
            Scaffolds.Scaffold(
                    null,
                    ComposableLambdas.rememberComposableLambda(-1965278220, new BackTopBarContent(navController, 0), composer),
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    ComposableLambdas.rememberComposableLambda(1255604361, new SettingsPanelContent(initialName, scope, settingsVm, initialPersonality, nameState, personalityState, speakerId, ttsVolume, ttsSpeed), composer),
                    composer,
                    805306416,
                    509
            );
        }
        // endRestartGroup returns null when nothing in this body can invalidate it; otherwise the
        // restart lambda is installed.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart captures the original changed value, not mask, together with settingsVm,
            // so bit 0 set by ScreenRestart lets the resolved model be kept.
            restartScope.updateScope(new ScreenRestart(changed, 0, navController, settingsVm));
        }
    }
}
