/*
 * Supplies the two Compose contents of the overlay. Each branch keeps its callback in the
 * composer's remembered slot, keyed on the service, so later recompositions reuse one instance.
 * Both branches read service fields that may still be unset and throw
 * UninitializedPropertyAccessException when they are null.
 */
package app.overlay;

import androidx.compose.runtime.Composer;

import app.feedback.FeedbackPlayer;
import app.pet.PetViewModel;

import com.kawaiipet.app.overlay.PetOverlayService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import runtime.ComposerCompanion;



/**
 * Composable content picked by index: 0 shows the pet screen, and any other index shows the panel's
 * backdrop, whose tap is wired to OverlayAction index 4, which opens or closes the panel.
 */
public final class OverlayContentLambda implements Function2 {
    public final int index;
    public final PetOverlayService service;

    public OverlayContentLambda(PetOverlayService service, int index) {
        this.index = index;
        this.service = service;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object empty = ComposerCompanion.EMPTY;
        PetOverlayService svc = this.service;
        Composer comp = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        switch (this.index) {
            case 0:
                // When the low two bits of changed equal 2 and the composer allows skipping, the
                // group is skipped without reading any service field.
                if ((changed & 3) == 2 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // petViewModel is checked before uiFeedback, so when both are unset the error
                // names petViewModel.
                PetViewModel vm = svc.petViewModel;
                if (vm != null) {
                    FeedbackPlayer fp = svc.uiFeedback;
                    if (fp == null) {
                         Intrinsics.throwUninitializedPropertyAccessException("uiFeedback");
                         throw null;
                    }
                    // The remembered OverlayCallback of index 0 on svc becomes the pet screen's
                    // Boolean callback, which rewrites the panel window flags.
                    boolean changedSvc = comp.changed(svc);
                    Object lastVal = comp.rememberedValue();
                    if (changedSvc || lastVal == empty) {
                        lastVal = new OverlayCallback(0, svc);
                        comp.updateRememberedValue(lastVal);
                    }
                    VoiceScreenKt.showPetScreen(vm, fp, (Function1)lastVal, comp, 0);
                    return Unit.INSTANCE;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("petViewModel");
                    throw null;
                }
            default:
                if ((changed & 3) == 2 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                boolean changedSvc = comp.changed(svc);
                Object lastVal = comp.rememberedValue();
                // The callback is rebuilt only when svc changed or the slot is empty, so
                // PanelBackdrop receives a stable instance.
                if (changedSvc || lastVal == empty) {
                    lastVal = new OverlayAction(svc, 4);
                    comp.updateRememberedValue(lastVal);
                }
                PopupComposablesKt.PanelBackdrop((Function0) lastVal, comp, 0);
                return Unit.INSTANCE;
        }
    }
}
