package app.chat;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import app.pet.HomeViewModel;

import compose.ObserverDisposal;

/**
 * Each invocation adds one ResumeObserver to the owner's lifecycle. The three permission states
 * are shared with the screen, so writes made on resume land in the state the screen reads.
 */
public final class ScreenEffect implements Function1 {
    public final LifecycleOwner lifecycleOwner;
    public final HomeViewModel viewModel;
    public final Context context;
    public final MutableState micGranted;
    public final MutableState overlayGranted;
    public final MutableState notificationsGranted;

    public ScreenEffect(LifecycleOwner lifecycleOwner, HomeViewModel viewModel, Context context, MutableState micGranted, MutableState overlayGranted, MutableState notificationsGranted) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.context = context;
        this.micGranted = micGranted;
        this.overlayGranted = overlayGranted;
        this.notificationsGranted = notificationsGranted;
    }

    @Override
    public final Object invoke(Object disposableScope) {
        // A new observer is built on every invocation, so each invocation must be paired with its
        // own disposal.
        ResumeObserver observer = new ResumeObserver(this.viewModel, this.context, this.micGranted, this.overlayGranted, this.notificationsGranted);
        this.lifecycleOwner.getLifecycle().addObserver(observer);
        // Disposal result that detaches the observer again
        return new ObserverDisposal(this.lifecycleOwner, 6, observer);
    }
}
