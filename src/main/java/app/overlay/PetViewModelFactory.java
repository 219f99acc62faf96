package app.overlay;

import androidx.lifecycle.Q_2;
import androidx.lifecycle.T_2;

import kotlin.jvm.internal.Intrinsics;

import app.pet.PetBrain;
import app.pet.PetViewModel;

import checks.Equality;
import com.kawaiipet.app.overlay.PetOverlayService;

/**
 * cls is ignored, so this factory always returns a PetViewModel. petBrain must be set before the
 * view model is requested.
 */
public final class PetViewModelFactory implements T_2 {
    public final PetOverlayService service;

    public PetViewModelFactory(PetOverlayService service) {
        this.service = service;
    }

    @Override
    public final Q_2 b(Class cls) {
        PetBrain brain = this.service.petBrain;
        if (brain != null) {
            return (Q_2) (Object) new PetViewModel(brain);
        }
        Intrinsics.throwUninitializedPropertyAccessException("petBrain");
        throw null;
    }
}
