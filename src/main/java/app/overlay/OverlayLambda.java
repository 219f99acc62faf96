/*
 * Two-argument callback picked by index for the pet overlay. Index 0 moves the pet window by a
 * drag offset. Index 1 composes the animated pet and wires its gestures: an OverlayLambda of index
 * 0 for drag, and OverlayAction indices 0 to 3 for tap, drag start, drag end and double tap. Any
 * other index builds a sherpa-onnx OfflineModelConfig from a provider name and a thread count.
 * target and extra change type with the branch.
 */
package app.overlay;

import android.view.ViewManager;
import android.view.WindowManager;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.audio.ModelFiles;
import app.pet.ExpressionStore;

import com.k2fsa.sherpa.onnx.OfflineModelConfig;
import com.k2fsa.sherpa.onnx.OfflineMoonshineModelConfig;
import com.kawaiipet.app.overlay.PetOverlayService;

import lang.Checks;

import runtime.ComposerCompanion;




public final class OverlayLambda implements Function2 {
    /**
     * Branch selector; any value other than 0 and 1 builds the model config.
     */
    public final int index;
    /**
     * The service for indices 0 and 1, and an OfflineMoonshineModelConfig otherwise.
     */
    public final Object target;
    /**
     * The pet's ComposeView for indices 0 and 1, and a ModelFiles otherwise.
     */
    public final Object extra;

    public OverlayLambda(Object target, int index, Object extra) {
        this.index = index;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.index) {
            case 0:
                float dx = ((Float) first).floatValue();
                float dy = ((Float) second).floatValue();
                PetOverlayService svc = (PetOverlayService) this.target;
                WindowManager.LayoutParams params = svc.petLayoutParams;
                if (params == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("petLayoutParams");
                    throw null;
                }
                int startX = params.x;
                // Float offsets are truncated toward zero on each call, and the fractions are
                // dropped rather than carried over. For example, 3.7 moves x by 3 and -0.9 moves
                // it by nothing.
                params.x = startX + (int) dx;
                int startY = params.y;
                params.y = startY + (int) dy;
                ViewManager windowManager = svc.windowManager;
                if (windowManager != null) {
                    ComposeView view = (ComposeView) this.extra;
                    // extra must be the view attached with these params, since that view's window
                    // is the one repositioned.
                    windowManager.updateViewLayout(view, params);
                    // Posted, so placePanel runs after the layout update rather than during it.
                    view.post(new OverlayRunnable(svc, 2));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("windowManager");
                throw null;
            case 1:
                Composer comp = (Composer) first;
                int changed = ((Integer) second).intValue();
                // Skips the group when the low two bits of changed are 2 and the composer allows
                // skipping.
                if ((changed & 3) == 2 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                PetOverlayService petSvc = (PetOverlayService) this.target;
                ExpressionStore store = petSvc.animationController;
                if (store != null) {
                    ComposeView animView = (ComposeView) this.extra;
                    // The five callbacks are remembered in a fixed order: tap, drag, drag start,
                    // drag end, double tap. Each is rebuilt only when petSvc changed or its slot
                    // is empty.
                    boolean changedForTap = comp.changed(petSvc);
                    Object onTap = comp.rememberedValue();
                    Object empty = ComposerCompanion.EMPTY;
                    
                    if (changedForTap || onTap == empty) {
                        onTap = new OverlayAction(petSvc, 0);
                        comp.updateRememberedValue(onTap);
                    }
                    
                    boolean changedForDrag = comp.changed(petSvc);
                    // The drag handler also captures the view, so a different ComposeView rebuilds
                    // it even when the service is unchanged.
                    boolean viewChanged = comp.changed(animView);
                    Object onDrag = comp.rememberedValue();
                    if ((changedForDrag | viewChanged) || onDrag == empty) {
                        onDrag = new OverlayLambda(petSvc, 0, animView);
                        comp.updateRememberedValue(onDrag);
                    }

                    boolean changedForDragStart = comp.changed(petSvc);
                    Object onDragStart = comp.rememberedValue();
                    if (changedForDragStart || onDragStart == empty) {
                        onDragStart = new OverlayAction(petSvc, 1);
                        comp.updateRememberedValue(onDragStart);
                    }

                    boolean changedForDragEnd = comp.changed(petSvc);
                    Object onDragEnd = comp.rememberedValue();
                    if (changedForDragEnd || onDragEnd == empty) {
                        onDragEnd = new OverlayAction(petSvc, 2);
                        comp.updateRememberedValue(onDragEnd);
                    }

                    boolean changedForDoubleTap = comp.changed(petSvc);
                    Object onDoubleTap = comp.rememberedValue();
                    if (changedForDoubleTap || onDoubleTap == empty) {
                        onDoubleTap = new OverlayAction(petSvc, 3);
                        comp.updateRememberedValue(onDoubleTap);
                    }

                    VoiceScreenKt.showAnimationOverlay(store, (Function0) onTap, (Function2) onDrag, (Function0) onDragStart, (Function0) onDragEnd, (Function0) onDoubleTap, comp, 0);
                    return Unit.INSTANCE;
                }
                // Reached only when animationController is still null; the skip path above returns
                // before this check.
                Intrinsics.throwUninitializedPropertyAccessException("animationController");
                throw null;
            default:
                String providerName = (String) first;
                Integer threads = (Integer) second;
                Checks.checkNotNullParameter("provider", providerName);
                // Built from null, zero and false arguments, then filled by the setters below.
                OfflineModelConfig cfg = new OfflineModelConfig(
                    null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null,
                    null, null, 0, false, null, null, null, null, null, 33554431, null
                );
                // In this branch target must be an OfflineMoonshineModelConfig and extra a
                // ModelFiles, which supplies the tokens.
                cfg.setMoonshine((OfflineMoonshineModelConfig) this.target);
                cfg.setTokens(((ModelFiles) this.extra).tokens);
                // Unboxing throws NullPointerException on a null thread count, while provider is
                // checked explicitly above.
                cfg.setNumThreads(threads.intValue());
                cfg.setDebug(false);
                cfg.setProvider(providerName);
                return cfg;
        }
    }
}
