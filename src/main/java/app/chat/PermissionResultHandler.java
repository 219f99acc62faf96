/*
 * Handler for the result of a multiple-permission request. It marks the microphone as denied when
 * RECORD_AUDIO came back false, then refreshes the three granted states from the context. If a pet
 * start was waiting on permissions, it clears that flag and starts the pet service when
 * PetScreens.isPetReady agrees. All six states are Compose MutableState holders shared with the
 * screen that built this handler.
 */
package app.chat;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.pet.HomeViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import lang.Checks;

public final class PermissionResultHandler implements Function1 {
    public final MutableState micDenied;
    public final Context context;
    public final MutableState micGranted;
    public final MutableState overlayGranted;
    public final MutableState notificationsGranted;
    public final MutableState startPending;
    public final HomeViewModel viewModel;
    public final HomeViewModel serviceViewModel;

    public PermissionResultHandler(MutableState micDenied, Context context, MutableState micGranted, MutableState overlayGranted, MutableState notificationsGranted, MutableState startPending, HomeViewModel viewModel, HomeViewModel serviceViewModel) {
        this.micDenied = micDenied;
        this.context = context;
        this.micGranted = micGranted;
        this.overlayGranted = overlayGranted;
        this.notificationsGranted = notificationsGranted;
        this.startPending = startPending;
        this.viewModel = viewModel;
        this.serviceViewModel = serviceViewModel;
    }

    @Override
    public final Object invoke(Object resultMap) {
        Map results = (Map) resultMap;
        Checks.checkNotNullParameter("results", results);
        // A missing RECORD_AUDIO key gives null, which is not equal to FALSE, so micDenied stays
        // as it is; a true result does not reset it either.
        Object recordAudio = results.get("android.permission.RECORD_AUDIO");
        if (Intrinsics.areEqual(recordAudio, Boolean.FALSE)) {
            micDenied.setValue(Boolean.TRUE);
        }
        // The permission states are refreshed before the readiness check, so that check reads
        // current values. Note that isPetReady takes the notification state first.
        PetScreens.refreshPermissionStates(context, micGranted, overlayGranted, notificationsGranted);
        boolean pending = ((Boolean) startPending.getValue()).booleanValue();
        if (pending) {
            // The pending flag is cleared before the readiness check, so a start that fails the
            // check is dropped rather than retried on a later result.
            startPending.setValue(Boolean.FALSE);
            if (PetScreens.isPetReady(viewModel, notificationsGranted, micGranted, overlayGranted)) {
                // viewModel feeds the readiness check, while serviceViewModel is the one passed to
                // startPetService.
                PetScreens.startPetService(context, serviceViewModel);
            }
        }
        return Unit.INSTANCE;
    }
}
