/*
 * Factory that builds a PetViewModel around the service's petBrain, whatever class is requested.
 */
package app.overlay;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import app.pet.PetBrain;
import app.pet.PetViewModel;

import com.kawaiipet.app.overlay.PetOverlayService;

public final class PetViewModelFactory implements ViewModelProvider.Factory {
    public final PetOverlayService service;

    public PetViewModelFactory(PetOverlayService service) {
        this.service = service;
    }

    @Override
    public final ViewModel create(Class cls) {
        // petBrain must be set before the first create call; otherwise
        // UninitializedPropertyAccessException names it.
        PetBrain brain = this.service.petBrain;
        if (brain != null) {
            return new PetViewModel(brain);
        }
        Intrinsics.throwUninitializedPropertyAccessException("petBrain");
        throw null;
    }
}
