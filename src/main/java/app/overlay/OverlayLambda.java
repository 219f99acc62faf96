package app.overlay;

import android.view.ViewManager;
import android.view.WindowManager;

import app.animation.AnimationComposeView;
import app.audio.ModelFiles;
import app.pet.ExpressionStore;

import checks.Equality;
import com.k2fsa.sherpa.onnx.OfflineModelConfig;
import com.k2fsa.sherpa.onnx.OfflineMoonshineModelConfig;
import com.kawaiipet.app.overlay.PetOverlayService;

import composition.Markers;
import composition.UiComposer;

import lambdas.Lambda0;
import lambdas.Lambda2;

import base.UnitValue;

/**
 * Two-argument callback picked by index: 0 drags the pet window, 1 composes the animation overlay,
 * and any other index builds a speech model config. The meaning of target and extra depends on the
 * branch.
 */
public final class OverlayLambda implements Lambda2 {
    public final int index;
    public final Object target;
    public final Object extra;

    public OverlayLambda(Object obj, int index, Object obj2) {
        this.index = index;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                float dx = ((Float) obj).floatValue();
                float dy = ((Float) obj2).floatValue();
                PetOverlayService svc = (PetOverlayService) this.target;
                WindowManager.LayoutParams params = svc.petLayoutParams;
                if (params == null) {
                    Equality.throwUninitializedPropertyAccessException("petLayoutParams");
                    throw null;
                }
                int startX = params.x;
                // Offsets are truncated toward zero, so a call with dx 0.7 moves nothing and the
                // fraction is not carried over.
                params.x = startX + (int) dx;
                int startY = params.y;
                params.y = startY + (int) dy;
                ViewManager windowManager = svc.windowManager;
                if (windowManager != null) {
                    AnimationComposeView view = (AnimationComposeView) this.extra;
                    // params is changed in place before windowManager is checked, so a missing
                    // manager throws with x and y already moved.
                    windowManager.updateViewLayout(view, params);
                    // Posted, so placePanel runs after the layout update rather than during it.
                    view.post(new OverlayRunnable(svc, 2));
                    return UnitValue.INSTANCE;
                }
                Equality.throwUninitializedPropertyAccessException("windowManager");
                throw null;
            case 1:
                UiComposer comp = (UiComposer) obj;
                int changed = ((Integer) obj2).intValue();
                // Skips the body only when the composer reports nothing to recompose.
                if ((changed & 3) == 2 && comp.isSkipping()) {
                    comp.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                PetOverlayService petSvc = (PetOverlayService) this.target;
                ExpressionStore store = petSvc.animationController;
                if (store != null) {
                    AnimationComposeView animView = (AnimationComposeView) this.extra;
                    boolean petChanged = comp.changed(petSvc);
                    // Remembered slots are read in a fixed order. Adding, removing or reordering a
                    // block below shifts which stored callback each read returns.
                    Object curr = comp.rememberedValue();
                    Object cMarker = Markers.EMPTY;
                    
                    // Callbacks are rebuilt only when petSvc changed or the slot is still empty,
                    // so the same instances are passed across recompositions.
                    if (petChanged || curr == cMarker) {
                        curr = new OverlayAction(petSvc, 0);
                        comp.updateRememberedValue(curr);
                    }
                    Lambda0 onTap = (Lambda0) curr;
                    
                    boolean s1 = comp.changed(petSvc);
                    boolean drag = comp.changed(animView);
                    Object lastVal1 = comp.rememberedValue();
                    // The drag handler also depends on animView, because it updates that view's
                    // layout.
                    if ((s1 | drag) || lastVal1 == cMarker) {
                        lastVal1 = new OverlayLambda(petSvc, 0, animView);
                        comp.updateRememberedValue(lastVal1);
                    }

                    boolean changedS2 = comp.changed(petSvc);
                    Object closeVal = comp.rememberedValue();
                    if (changedS2 || closeVal == cMarker) {
                        closeVal = new OverlayAction(petSvc, 1);
                        comp.updateRememberedValue(closeVal);
                    }

                    boolean changedS3 = comp.changed(petSvc);
                    Object dragVal = comp.rememberedValue();
                    if (changedS3 || dragVal == cMarker) {
                        dragVal = new OverlayAction(petSvc, 2);
                        comp.updateRememberedValue(dragVal);
                    }

                    boolean changedS4 = comp.changed(petSvc);
                    Object touchVal = comp.rememberedValue();
                    if (changedS4 || touchVal == cMarker) {
                        touchVal = new OverlayAction(petSvc, 3);
                        comp.updateRememberedValue(touchVal);
                    }

                    VoiceScreenKt.showAnimationOverlay(store, (A3.a_2) (Object) onTap, (A3.m_2) lastVal1, (A3.a_2) closeVal, (A3.a_2) dragVal, (A3.a_2) touchVal, (Q.p_2) (Object) comp, 0);
                    return UnitValue.INSTANCE;
                }
                Equality.throwUninitializedPropertyAccessException("animationController");
                throw null;
            default:
                // Non-null provider is enforced. threads is unboxed, so a null count throws before
                // any config setter runs.
                String providerName = (String) obj;
                Integer threads = (Integer) obj2;
                Equality.checkNotNullParameter("provider", providerName);
                // Starts from a config with every field left at its default, then sets only the
                // fields below. target must be an OfflineMoonshineModelConfig and extra must be a
                // ModelFiles.
                OfflineModelConfig cfg = new OfflineModelConfig(
                    null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null,
                    null, null, 0, false, null, null, null, null, null, 33554431, null
                );
                cfg.setMoonshine((OfflineMoonshineModelConfig) this.target);
                cfg.setTokens(((ModelFiles) this.extra).tokens);
                cfg.setNumThreads(threads.intValue());
                cfg.setDebug(false);
                cfg.setProvider(providerName);
                return cfg;
        }
    }
}
