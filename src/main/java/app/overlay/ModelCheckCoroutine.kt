/*
 * Preloads the model manager, reads the two selected model ids from preferences and reports both
 * ids, each with whether it is downloaded, to the service on the main thread.
 */
package app.overlay

import com.kawaiipet.app.overlay.PetOverlayService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Checks whether the configured models are available and hands the result to the main thread.
 */
class ModelCheckCoroutine(
  private val service: PetOverlayService,
) {
  suspend fun invoke() {
    service.modelManager.preload()
    val selected = service.preferenceManager.readSttModelId()
    val selectedParams = service.preferenceManager.ttsModelIdFlow.first()
    // A blank id counts as not downloaded without asking the model manager.
    val downloaded = selected.isNotBlank() && service.modelManager.isDownloaded(selected)
    val paramsReady = selectedParams.isNotBlank() && service.modelManager.isDownloaded(selectedParams)
    // Main.immediate runs the callback at once when already on the main thread instead of posting
    // it.
    withContext(Dispatchers.Main.immediate) {
      service.onModelsChecked(selected, selectedParams, downloaded, paramsReady)
    }
  }
}
