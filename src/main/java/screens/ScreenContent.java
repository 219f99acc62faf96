/*
 * Renders one navigation route: invoke switches on kind, gets that screen's view model from the
 * back-stack entry through a ViewModelProvider, then calls the matching composable with nav and
 * the composer. Kind 0 relies on the entry's default factory, and kind 2 on the AppComponent's
 * viewModelFactory built around that default. Kinds 3 to 5 use a one-off factory whose supplier
 * pulls a provider from the AppComponent. Since the provider is scoped to the entry, a route
 * reuses its view model across recompositions instead of rebuilding it.
 */
package screens;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import android.content.Context;
import app.chat.SettingsScreenKt;
import app.chat.MemoryViewModel;
import app.chat.CustomizeViewModel;
import app.chat.PetScreens;
import app.chat.ReminderAppsViewModel;
import app.di.AppComponent;
import app.memory.MemoryPipeline;
import com.kawaiipet.app.PetApp;
import java.util.function.Supplier;
import app.pet.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import ui.SetupViewModel;

/**
 * The content of one route of the NavHost graph (OverlayCallback kind 2), picked by kind: 0 home,
 * 1 settings, 2 customize, 3 memory, 4 usage_reminder, 5 models (the download card). Each screen's
 * view model comes from the route's back-stack entry, built from the app's AppComponent.
 */
public final class ScreenContent implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final int kind;
    /**
     * Cast to NavHostController only for kinds 1 and 4; the other kinds pass it on as an Object.
     */
    public final Object nav;

    public ScreenContent(int kind, Object nav) {
        this.kind = kind;
        this.nav = nav;
    }

    @Override
    public Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        switch (this.kind) {
            case 0:
                // With no factory given, the entry's default factory must be able to create
                // HomeViewModel.
                HomeViewModel viewModel = new ViewModelProvider(entry).get(HomeViewModel.class);
                PetScreens.PetHomeScreen(this.nav, viewModel, composer, 0);
                break;
            case 1:
                // Its view model comes from the entry through the app's factory (UiHelpers.createHiltViewModelFactory).
                SettingsScreenKt.SettingsScreen((NavHostController) this.nav, null, composer, 0);
                break;
            case 2:
                CustomizeViewModel store = new ViewModelProvider(entry, ((PetApp) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getApplicationContext()).component
                        .viewModelFactory(entry.getDefaultViewModelProviderFactory())).get(CustomizeViewModel.class);
                PetScreens.CustomizeRoute(this.nav, store, composer, 0);
                break;
            case 3:
                // The supplier runs only when this entry has no MemoryViewModel yet, so the
                // pipeline is fetched once per entry.
                MemoryViewModel memory = new ViewModelProvider(entry, factory(() ->
                        new MemoryViewModel((MemoryPipeline) component(composer).memoryExtractorProvider.get()))).get(MemoryViewModel.class);
                PetScreens.MemoryScreen(this.nav, memory, composer, 0);
                break;
            case 4:
                // Provider 6 is only cast to ViewModel here, so a wrong type surfaces as
                // ClassCastException at this assignment.
                ReminderAppsViewModel reminders = new ViewModelProvider(entry, factory(() ->
                        (ViewModel) component(composer).viewModelProvider(6).get())).get(ReminderAppsViewModel.class);
                PetScreens.UsageAccessScreen((NavHostController) this.nav, reminders, composer, 0);
                break;
            case 5:
                // Same pattern with provider 0, which must yield a SetupViewModel.
                SetupViewModel setup = new ViewModelProvider(entry, factory(() ->
                        (ViewModel) component(composer).viewModelProvider(0).get())).get(SetupViewModel.class);
                PetScreens.ModelSetupScreen(this.nav, setup, composer, 0);
                break;
            // Any other kind draws nothing and still returns Unit.
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    /** The app's AppComponent, which the route's view models are built from. */
    private static AppComponent component(Composer composer) {
        // The application context must be a PetApp, or the cast fails.
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        return ((PetApp) context.getApplicationContext()).component;
    }

    /** The route entry's view-model factory: asked only while the entry has no such view model yet. */
    private static ViewModelProvider.Factory factory(Supplier<ViewModel> create) {
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // modelClass is ignored and the supplier's result is returned as T, so each
                // factory serves only the class its supplier builds.
                return (T) create.get();
            }
        };
    }
}
