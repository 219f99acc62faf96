/*
 * Produces one chat reply from the latest user message and the owner's system prompt. Under the
 * owner's mutex it sends the prompt, then retries on a blank reply. The retries use a fresh
 * session, then drop decode penalties on GPU or reload on CPU, and a non-blank reply turns
 * penalties back on.
 */
package app.llm

import android.util.Log
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

internal class ChatReplyRunner(
    private val owner: ChatEngine,
    private val messages: List<ChatMessage>,
    private val emitter: SentenceEmitter,
) {

    suspend fun run(): String {
        val engine = owner.runner.load()
        // Only the last USER message is used, trimmed and cut to 320 characters; with no user
        // message the prompt starts out empty.
        val latestUser = messages.lastOrNull { it.role == MessageRole.USER }?.text?.trim()
            ?.truncate(320) ?: ""
        val label = owner.settings.current().petName.takeIf { it.isNotBlank() } ?: owner.prefs.nameFlow.first()
        val systemInstruction = owner.buildSystemPrompt()
        val priorTurns = messages.toList()
        val notes = NoteFormatter.clip(
            80,
            NoteFormatter.prepare(""),
            400,
        )
        // Non-blank notes go on their own line ahead of the user text.
        val prompt = if (notes.isNotBlank()) "Notes: $notes\n${latestUser.trim()}" else latestUser.trim()
        owner.log(prompt.truncate(160))

        return owner.mutex.withLock {
            // A session built for a different system instruction is closed so this reply uses the
            // current one.
            if (owner.activeSession != null && owner.sessionKey != systemInstruction) {
                owner.close()
            }

            // Only this first attempt asks to initialize history from priorTurns; every retry
            // passes false.
            var reply = owner.sendAttempt(engine, systemInstruction, priorTurns, prompt, initializeHistory = true, applyDecodePenalties = true, emitter = emitter)
            if (reply.isBlank()) {
                Log.w("SmolLmLlmService", "Empty reply — one fresh retry")
                owner.close()
                reply = owner.sendAttempt(engine, systemInstruction, priorTurns, prompt, initializeHistory = false, applyDecodePenalties = true, emitter = emitter)
            }
            // With GPU and penalties on, this step clears decodePenalties, so the CPU step below
            // is skipped; the CPU path runs only when penalties were on without GPU.
            if (reply.isBlank() && owner.decodePenalties && owner.useGpu) {
                Log.w("SmolLmLlmService", "Retrying chat without decode penalties after logits error")
                owner.close()
                owner.decodePenalties = false
                reply = owner.sendAttempt(engine, systemInstruction, priorTurns, prompt, initializeHistory = false, applyDecodePenalties = false, emitter = emitter)
            }
            if (reply.isBlank() && owner.decodePenalties) {
                Log.w("SmolLmLlmService", "Retrying chat on CPU after logits error (was ${owner.runner.backend})")
                owner.close()
                owner.decodePenalties = false
                // A failed CPU reload leaves the blank reply as the result.
                val cpuEngine = runCatching { owner.runner.reloadOnCpu() }.getOrNull()
                if (cpuEngine != null) {
                    reply = owner.sendAttempt(cpuEngine, systemInstruction, priorTurns, prompt, initializeHistory = false, applyDecodePenalties = true, emitter = emitter)
                }
            }
            if (reply.isNotBlank()) {
                // Success restores penalties for the next call, undoing a fallback that cleared
                // them.
                owner.decodePenalties = true
            }
            reply
        }
    }
}
