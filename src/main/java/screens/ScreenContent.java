package screens;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import app.chat.ChatScreenKt;
import app.chat.MessageStore;
import app.chat.PetScreens;
import com.kawaiipet.app.PetApp;
import app.pet.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The content of one route of the NavHost graph (OverlayCallback kind 2), picked by kind: 0 home,
 * 1 settings, 2 customize, 3 memory, 4 usage_reminder. Each screen's view model comes from the
 * route's back-stack entry.
 */
public final class ScreenContent implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final int kind;
    public final Object nav;

    public ScreenContent(int kind, Object nav) {
        this.kind = kind;
        this.nav = nav;
    }

    @Override
    public Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        switch (this.kind) {
            case 0:
                HomeViewModel viewModel = new ViewModelProvider(entry).get(HomeViewModel.class);
                PetScreens.PetHomeScreen(this.nav, viewModel, composer, 0);
                break;
            case 1:
                // Its view model comes from the entry through the app's factory (t0.c_2.y).
                ChatScreenKt.ChatScreen((H1.E_2) this.nav, null, (Q.p_2) (Object) composer, 0);
                break;
            case 2:
                MessageStore store = new ViewModelProvider(entry, ((PetApp) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getApplicationContext()).component
                        .viewModelFactory(entry.getDefaultViewModelProviderFactory())).get(MessageStore.class);
                PetScreens.StatsRoute(this.nav, store, composer, 0);
                break;
            default:
                // memory and usage_reminder (PetScreens' AnimatedPetRoute, UsageAccessScreen) join
                // here once their app/chat screen files compile.
                break;
        }
        return Unit.INSTANCE;
    }
}
