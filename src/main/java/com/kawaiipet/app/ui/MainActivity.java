package com.kawaiipet.app.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.compose.NavHostControllerKt;
import androidx.navigation.compose.NavHostKt;

import java.util.Collections;

import app.pet.HomeViewModel;
import app.theme.ThemeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import screens.ScreenContent;

/**
 * The launcher activity: the app's Compose screens under one NavHost, starting at "home". PetLauncher
 * also opens it with the START_PET action when a model or a permission is missing: a missing model
 * opens the model download card ("models"); permissions are put right on the home screen.
 */
public class MainActivity extends ComponentActivity {
    /** The action with which PetLauncher (and Start without the models) hands off here. */
    public static final String START_PET = "com.kawaiipet.app.action.START_PET";

    /** Read (and dropped) by storage.ValueSupplier kind 1; nothing sets it. */
    public static int requestCode;

    /** The screens' navigator, once the content is composed. */
    public NavHostController navController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentActivityKt.setContent(this, null, (Function2)
                ComposableLambdaKt.composableLambdaInstance(-1404829374, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ThemeKt.AppTheme(false, false, ComposableLambdaKt.rememberComposableLambda(1095361225, true,
                                (Function2<Composer, Integer, Unit>) (contentComposer, contentChanged) -> {
                                    if ((contentChanged & 3) == 2 && contentComposer.getSkipping()) {
                                        contentComposer.skipToGroupEnd();
                                    } else {
                                        screens(contentComposer);
                                    }
                                    return Unit.INSTANCE;
                                }, composer, 54), composer, 432, 1);
                    }
                    return Unit.INSTANCE;
                }));
    }

    /** START_PET again (PetLauncher, or Start without the models): the download card if a model is missing. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (this.navController != null && modelsMissing(intent)) {
            this.navController.navigate("models");
        }
    }

    /** A START_PET hand-off while a model that the pet needs is not installed. */
    private boolean modelsMissing(Intent intent) {
        return intent != null && START_PET.equals(intent.getAction())
                && !new HomeViewModel(getApplication()).modelsReady();
    }

    /** The NavHost with the routes the screens name. */
    private void screens(Composer composer) {
        NavHostController nav = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
        this.navController = nav;
        Object graph = composer.rememberedValue();
        if (graph == Composer.Companion.getEmpty()) {
            graph = routes(nav);
            composer.updateRememberedValue(graph);
        }
        // Bits 2 to 9 of the last argument: modifier, alignment, route and the transitions take their defaults.
        NavHostKt.NavHost(nav, modelsMissing(getIntent()) ? "models" : "home", null, null, null, null, null, null, null, null, (Function1<NavGraphBuilder, Unit>) graph, composer, 0, 0, 1020);
    }

    /**
     * The NavHost graph: the routes that OverlayCallback kind 2 registers, then models; each route
     * shows ScreenContent of its index.
     */
    static Function1<NavGraphBuilder, Unit> routes(NavHostController nav) {
        return builder -> {
            String[] routes = {"home", "settings", "customize", "memory", "usage_reminder", "models"};
            for (int i = 0; i < routes.length; i++) {
                NavGraphBuilderKt.composable(builder, routes[i], Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, (Function4)
                        ComposableLambdaKt.composableLambdaInstance(727991464 - 77990271 * i, true, new ScreenContent(i, nav)));
            }
            return Unit.INSTANCE;
        };
    }
}
