package app.overlay

import com.kawaiipet.app.overlay.PetOverlayService

/** Clears the chat history and warms the LLM engine up again for the overlay. */
class ConversationResetCoroutine(
  private val service: PetOverlayService,
) {
  suspend fun invoke() {
    val manager = service.conversationManager
    val history = manager.history
    // Clearing under the history lock keeps code synchronized on it from reading mid-clear.
    synchronized(history) {
      history.messages.clear()
    }
    manager.session.reset()
    service.llmEngineWarmup.start("overlay_start")
  }
}
