package app.overlay

import com.kawaiipet.app.overlay.PetOverlayService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.StateFlow

/**
 * Collects the view model's pet state and applies it to the overlay.
 * The flag remembers whether the pet was shown for the previous state.
 */
class PetStateCollectCoroutine(
  private val service: PetOverlayService,
) {
  /**
   * The Nothing return type means collection ends only by cancellation or an exception.
   */
  suspend fun invoke(): Nothing {
    val petShown = Ref.BooleanRef()
    (service.petViewModel.petState as StateFlow<Any?>)
      .collect(StateCollector(service, 0, petShown))
  }
}
