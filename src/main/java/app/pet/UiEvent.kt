package app.pet

/**
 * What the voice panel shows, as PetBrain publishes it in panelState; MappingCollector case 0
 * turns each into the panel's VoicePanelState.
 */
sealed class UiEvent

/** Nothing to show: the panel is idle (also what the overlay writes when the input is closed). */
object IdleEvent : UiEvent() {
    @JvmField val instance = this
}

/** The voice models are still loading. */
object LoadingEvent : UiEvent()

/** The pet is listening. */
object ListeningEvent : UiEvent()

/** The pet works on an empty input. */
object EmptyEvent : UiEvent()

/** The pet works on the user's words. */
data class TextInputEvent(val text: String) : UiEvent()

/** The pet's reply. */
data class ReplyEvent(val text: String) : UiEvent()

/** The message shown when a turn failed. */
data class FailureEvent(val text: String) : UiEvent()
