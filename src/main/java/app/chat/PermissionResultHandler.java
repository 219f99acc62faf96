package app.chat;

import android.content.Context;

import app.pet.HomeViewModel;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Handles the result map from a request for several permissions.
 */
public final class PermissionResultHandler implements Function1 {
    public final Q.Y_2 recordAudioState;
    public final Context context;
    public final Q.Y_2 stateA;
    public final Q.Y_2 stateB;
    public final Q.Y_2 stateC;
    public final Q.Y_2 stateD;
    public final HomeViewModel controller;
    public final HomeViewModel modelStore;

    public PermissionResultHandler(Q.Y_2 recordAudioState, Context context, Q.Y_2 stateA, Q.Y_2 stateB, Q.Y_2 stateC, Q.Y_2 stateD, HomeViewModel controller, HomeViewModel modelStore) {
        this.recordAudioState = recordAudioState;
        this.context = context;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.controller = controller;
        this.modelStore = modelStore;
    }

    @Override
    public final Object invoke(Object o) {
        Map results = (Map) o;
        B3.k_2.g("results", results);
        Object o1 = results.get("android.permission.RECORD_AUDIO");
        // Only an explicit false marks record audio as denied. A missing key gives null and leaves
        // the state as it is.
        if (B3.k_2.b(o1, Boolean.FALSE)) {
            recordAudioState.setValue(Boolean.TRUE);
        }
        Context ctx = context;
        Q.Y_2 a = stateA;
        Q.Y_2 b = stateB;
        Q.Y_2 c = stateC;
        // States a, b and c are refreshed before the readiness check, so that check reads current
        // values. Note that isPetReady takes them in the order c, a, b.
        PetScreens.refreshPermissionStates(ctx, a, b, c);
        Q.Y_2 y = stateD;
        boolean pending = ((Boolean) y.getValue()).booleanValue();
        // The pending flag is cleared before the service may start, so a later result does not
        // start it again.
        if (pending) {
            y.setValue(Boolean.FALSE);
            if (PetScreens.isPetReady(controller, c, a, b)) {
                PetScreens.startPetService(ctx, modelStore);
            }
        }
        return l3.u_2.a;
    }
}
