package app.llm

/**
 * Execute le traitement suspendu du proprietaire pour le texte donne.
 */
class ProcessCoroutine(
    private val owner: DelayTimer,
    private val text: String,
) {
    suspend fun run() {
        // Passes the text through unchanged and suspends until delayTimer finishes.
        owner.delayTimer(text)
    }
}
