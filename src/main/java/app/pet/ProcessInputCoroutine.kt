package app.pet

import java.util.concurrent.atomic.AtomicBoolean

object ProcessInputCoroutine {
    /**
     * The user's words reached the assistant: they become the prompt and the pet thinks, unless the
     * reply has already started speaking ([started]). [typed] is the caller's flag (RunSessionJob
     * passes false); nothing here branches on it.
     */
    @JvmStatic
    suspend fun processUserInput(brain: PetBrain, started: AtomicBoolean, text: String, typed: Boolean) {
        if (started.get()) return
        brain.textState.value = text
        brain.petState.value = Thinking(text)
        brain.panelState.value = TextInputEvent(text)
        brain.expressionStore.setExpression(PetExpression.THINKING)
    }
}
