package app.overlay;

import static android.view.WindowManager.LayoutParams.MATCH_PARENT;
import static android.view.WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import app.feedback.FeedbackPlayer;

import com.kawaiipet.app.R;
import com.kawaiipet.app.overlay.PetOverlayService;
import com.kawaiipet.app.ui.AiTriggerActivity;

import java.lang.ref.Reference;



/**
 * Zero-argument callback whose behaviour is picked by index: 0 triggers AI, 1 adds the bottom
 * drop zone, 2 checks the drop position, 3 closes with feedback, and any other index opens or
 * closes the panel.
 */
public final class OverlayAction implements Function0 {
    public final int index;
    public final PetOverlayService service;

    public OverlayAction(PetOverlayService service, int index) {
        this.index = index;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        // The same instance always takes the same branch, because index is final.
        switch (this.index) {
            case 0:
                Context ctx = this.service;
                Reference<AiTriggerActivity> reference = AiTriggerActivity.instance;
                // If a trigger activity is still alive, the request goes to the service as a
                // TRIGGER_AI action, so no second activity is opened.
                if (reference != null) {
                    AiTriggerActivity activity = reference.get();
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        Intent triggerIntent = new Intent(ctx, (Class<?>) PetOverlayService.class);
                        triggerIntent.setAction("com.kawaiipet.app.action.TRIGGER_AI");
                        ctx.startService(triggerIntent);
                        return Unit.INSTANCE;
                    }
                }
                // Open new trigger activity
                Intent triggerActivityIntent = new Intent(ctx, (Class<?>) AiTriggerActivity.class);
                triggerActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                ctx.startActivity(triggerActivityIntent);
                return Unit.INSTANCE;
            case 1:
                PetOverlayService svc = this.service;
                // The drop zone is created only once. dropZoneView is set only after addView
                // succeeds, so a later call adds nothing.
                if (svc.dropZoneView == null) {
                    Resources res = svc.getResources();
                    float density = res.getDisplayMetrics().density;
                    // Height is 140 scaled by display density. For example, density 2.0 gives
                    // toPx(280.0f).
                    int heightPx = MathKt.roundToInt(140.0f * density);
                    ComposeView composeView = new ComposeView(svc, null, 0);
                    SavedStateViewModelOwner owner = svc.lifecycleOwner;
                    ViewTreeLifecycleOwner.set(composeView, owner);
                    composeView.setTag(R.id.view_tree_view_model_store_owner, owner);
                    composeView.setTag(R.id.view_tree_saved_state_registry_owner, owner);
                    composeView.setContent((Function2) PopupComposablesKt.extraContent);
                    // Full width and the computed height, pinned to the bottom of the screen by the
                    // gravity below.
                    WindowManager.LayoutParams zoneParams = new WindowManager.LayoutParams(MATCH_PARENT, heightPx, TYPE_APPLICATION_OVERLAY, 552,
                            PixelFormat.TRANSLUCENT);
                    zoneParams.gravity = Gravity.BOTTOM;
                    ViewManager windowManager = svc.windowManager;
                    if (windowManager != null) {
                        windowManager.addView(composeView, zoneParams);
                        svc.dropZoneView = composeView;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("windowManager");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            case 2:
                PetOverlayService petSvc = this.service;
                View anchor = petSvc.anchorView;
                if (anchor != null) {
                    int[] loc = new int[2];
                    anchor.getLocationOnScreen(loc);
                    int top = loc[1];
                    int height = anchor.getHeight();
                    DisplayMetrics metrics = petSvc.getResources().getDisplayMetrics();
                    int zoneHeight = MathKt.roundToInt(140.0f * metrics.density);
                    int floor = petSvc.screenHeight() - zoneHeight;
                    // This closes the service when the anchor's bottom edge reaches the drop zone,
                    // zoneHeight above the screen bottom. For example, screenHeight 2000 and
                    // zoneHeight 280 give floor 1720, and top 1600 with height 150 gives 1750, so
                    // it stops.
                    if (top + height >= floor) {
                        petSvc.stopSelf();
                    }
                }
                // This still runs after stopSelf and when there is no anchor.
                petSvc.removeDropZone();
                return Unit.INSTANCE;
            case 3:
                PetOverlayService btnSvc = this.service;
                FeedbackPlayer fp = btnSvc.uiFeedback;
                if (fp != null) {
                    // Click sound and vibration are played before stopSelf, while uiFeedback is
                    // still available.
                    fp.playSound(0);
                    fp.vibrate(12L, 0);
                    btnSvc.stopSelf();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("uiFeedback");
                throw null;
            default:
                // Reached by index 4, which OverlayContentLambda uses for the backdrop's tap.
                this.service.togglePanel();
                return Unit.INSTANCE;
        }
    }
}
