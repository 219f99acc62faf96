package app.llm

import android.util.Log
import app.feedback.AppPreferences
import app.pet.PersonaStore
import com.google.ai.edge.litertlm.Backend
import com.google.ai.edge.litertlm.Contents
import com.google.ai.edge.litertlm.Conversation
import com.google.ai.edge.litertlm.ConversationConfig
import com.google.ai.edge.litertlm.Engine
import com.google.ai.edge.litertlm.Message
import com.google.ai.edge.litertlm.SamplerConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex

/**
 * The pet's chat session over the LLM runner ([runner]): the system prompt from the stored pet
 * name, personality and memory paragraph, one open conversation at a time, and one send attempt
 * with or without the decode penalties (llm_* settings). ChatReplyRunner runs the retry ladder.
 */
class ChatEngine(
    val runner: LlmRunner,
    val settings: PersonaStore,
    val prefs: AppPreferences,
) {
    val mutex = Mutex()

    /** The open conversation and the system prompt it was opened under. */
    var activeSession: Conversation? = null
    var sessionKey: String? = null

    /** Whether sends apply the repetition/presence/frequency/n-gram penalties. */
    var decodePenalties = true

    val useGpu: Boolean get() = runner.backend == Backend.GPU

    fun log(message: String) {
        Log.d(TAG, message)
    }

    /** Closes the open conversation; the next attempt opens a fresh one. */
    fun close() {
        activeSession?.close()
        activeSession = null
        sessionKey = null
    }

    /** Starts the conversation over. */
    fun reset() {
        close()
    }

    suspend fun buildSystemPrompt(): String {
        val persona = settings.current()
        val name = persona.petName.takeIf { it.isNotBlank() } ?: prefs.nameFlow.first()
        val personality = persona.description.trim()
        val memory = prefs.readMemoryParagraph()
        return buildString {
            append("You are ").append(name).append(", a small pet who lives on the user's screen. ")
            if (personality.isNotEmpty()) append("Personality: ").append(personality).append("\n")
            if (memory.isNotBlank()) append("What you remember about the user:\n").append(memory).append("\n")
            append("Answer in at most three short spoken sentences, without lists or formatting.")
        }
    }

    /**
     * One reply on [engine]: opens a conversation under [system] unless one is open (seeded with
     * [priorTurns] when [initializeHistory]), sends [prompt] and passes each partial reply to
     * [onPartial]. A failed send gives an empty reply, so the caller can retry.
     */
    suspend fun sendAttempt(
        engine: Engine,
        system: String,
        priorTurns: List<ChatMessage>,
        prompt: String,
        initializeHistory: Boolean,
        applyDecodePenalties: Boolean,
        onPartial: suspend (String) -> Unit,
    ): String {
        return try {
            val reuse = activeSession != null
            val conversation = activeSession ?: engine.createConversation(
                ConversationConfig(
                    Contents.of(system),
                    if (initializeHistory) history(priorTurns) else emptyList(),
                    sampler(applyDecodePenalties),
                ),
            ).also {
                activeSession = it
                sessionKey = system
            }
            LlmRunner.produceResponse(runner, conversation, prompt, null, "reply", reuse, true, onPartial)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "Send failed on ${runner.backend}", e)
            ""
        }
    }

    /** The earlier turns; the latest user message is the prompt itself. */
    private fun history(priorTurns: List<ChatMessage>): List<Message> {
        val earlier = if (priorTurns.lastOrNull()?.role == MessageRole.USER) priorTurns.dropLast(1) else priorTurns
        return earlier.filter { it.text.isNotBlank() }.map {
            if (it.role == MessageRole.USER) Message.user(it.text) else Message.model(it.text)
        }
    }

    private fun sampler(applyDecodePenalties: Boolean): SamplerConfig {
        val persona = settings.current()
        return if (applyDecodePenalties) {
            SamplerConfig(TOP_K, TOP_P, TEMPERATURE, 0, persona.repetitionPenalty, persona.presencePenalty, persona.frequencyPenalty, persona.noRepeatNgramSize)
        } else {
            SamplerConfig(TOP_K, TOP_P, TEMPERATURE)
        }
    }

    companion object {
        private const val TAG = "ChatEngine"
        private const val TOP_K = 40
        private const val TOP_P = 0.95
        private const val TEMPERATURE = 0.8
    }
}
