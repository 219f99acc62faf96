/*
 * Handles a click on the home screen's start button. It first plays tap feedback on the view, then
 * calls PetScreens.handleStartClick with the context, the three permission states, the view model
 * and the pending state. HomeContent caches one instance and replaces it when the view, context or
 * view model instance changes.
 */
package app.chat;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.pet.HomeViewModel;

public final class StartClickAction implements Function0 {
    public final View view;
    public final Context context;
    public final MutableState micGranted;
    public final MutableState overlayGranted;
    public final MutableState notificationsGranted;
    public final HomeViewModel viewModel;
    public final MutableState startPending;

    public StartClickAction(View view, Context context, MutableState micGranted, MutableState overlayGranted, MutableState notificationsGranted, HomeViewModel viewModel, MutableState startPending) {
        this.view = view;
        this.context = context;
        this.micGranted = micGranted;
        this.overlayGranted = overlayGranted;
        this.notificationsGranted = notificationsGranted;
        this.viewModel = viewModel;
        this.startPending = startPending;
    }

    @Override
    public final Object invoke() {
        // The feedback call comes first, so it runs before any of handleStartClick's work.
        PetScreens.playTapFeedback(this.view);
        PetScreens.handleStartClick(this.context, micGranted, overlayGranted, notificationsGranted, viewModel, startPending);
        return Unit.INSTANCE;
    }
}
