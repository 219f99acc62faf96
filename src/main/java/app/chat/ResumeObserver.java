/*
 * Lifecycle observer that reacts only to ON_RESUME: it calls PetScreens.refreshPermissionStates to
 * write the three permission MutableStates, then launches a WarmCoroutine on the view model's
 * memory pipeline. The states are held by reference, so writes reach whoever reads the same state
 * objects.
 */
package app.chat;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.memory.MemoryPipeline;
import app.memory.WarmCoroutine;

import app.pet.HomeViewModel;

import coroutines.Builders;

public final class ResumeObserver implements LifecycleEventObserver {
    public final HomeViewModel viewModel;
    public final Context context;
    public final MutableState micGranted;
    public final MutableState overlayGranted;
    public final MutableState notificationsGranted;

    public ResumeObserver(HomeViewModel viewModel, Context context, MutableState micGranted, MutableState overlayGranted, MutableState notificationsGranted) {
        this.viewModel = viewModel;
        this.context = context;
        this.micGranted = micGranted;
        this.overlayGranted = overlayGranted;
        this.notificationsGranted = notificationsGranted;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event reason) {
        // ON_RESUME fires on every return to the resumed state, so the refresh and the launch
        // repeat each time, not only the first.
        if (reason == Lifecycle.Event.ON_RESUME) {
            PetScreens.refreshPermissionStates(context, micGranted, overlayGranted, notificationsGranted);
            MemoryPipeline memoryPipeline = this.viewModel.memoryPipeline;
            // The coroutine runs in the pipeline's own scope, so its lifetime follows that scope
            // rather than this observer's.
            Builders.launch(memoryPipeline.scope, null, null, new WarmCoroutine(memoryPipeline, null), 3);
        }
    }
}
