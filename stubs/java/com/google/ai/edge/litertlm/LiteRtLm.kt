/*
 * Stand-in for LiteRT-LM's Kotlin API (com.google.ai.edge.litertlm, Google Maven's litertlm-android),
 * which runs only as native Android code. It holds just what the app calls: Engine with its
 * EngineConfig and Backend, Conversation with ConversationConfig and SamplerConfig, Message,
 * Contents and Content.Text, and the streaming Flow of sendMessageAsync.
 *
 * No model runs here. The reply is computed from the messages sent: the name the system
 * instruction gives ("You are <name>"), the user's words and how many messages the conversation
 * holds. It streams as several deltas (a few words each), as the engine streams tokens.
 * Conversation.failOnce makes the next send fail after its first part (as a native logits error
 * would), so callers' retries can run. SamplerConfig also takes the app's decode penalties
 * (repetition, presence, frequency, no-repeat n-gram size); the served SamplerConfig has only
 * topK, topP, temperature and seed.
 */
package com.google.ai.edge.litertlm

import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

enum class Backend { CPU, GPU }

class EngineConfig(val modelPath: String, val backend: Backend = Backend.CPU)

class Engine(val engineConfig: EngineConfig) : AutoCloseable {
    private var initialized = false

    /** Loads the model; a missing model file fails as the native loader does. */
    fun initialize() {
        check(File(engineConfig.modelPath).isFile) { "Model not found: ${engineConfig.modelPath}" }
        initialized = true
    }

    fun isInitialized(): Boolean = initialized

    fun createConversation(conversationConfig: ConversationConfig = ConversationConfig()): Conversation {
        check(initialized) { "Engine is not initialized" }
        return Conversation(conversationConfig)
    }

    override fun close() {
        initialized = false
    }
}

class SamplerConfig(
    val topK: Int,
    val topP: Double,
    val temperature: Double,
    val seed: Int = 0,
    val repetitionPenalty: Float = 1f,
    val presencePenalty: Float = 0f,
    val frequencyPenalty: Float = 0f,
    val noRepeatNgramSize: Int = 0,
)

class ConversationConfig(
    val systemInstruction: Contents? = null,
    val initialMessages: List<Message> = emptyList(),
    val samplerConfig: SamplerConfig? = null,
)

sealed class Content {
    class Text(val text: String) : Content()
}

class Contents(val contents: List<Content>) {
    companion object {
        @JvmStatic
        fun of(text: String): Contents = Contents(listOf(Content.Text(text)))
    }
}

enum class Role { USER, MODEL }

class Message(val role: Role, val contents: Contents) {
    companion object {
        @JvmStatic
        fun user(text: String): Message = Message(Role.USER, Contents.of(text))

        @JvmStatic
        fun model(text: String): Message = Message(Role.MODEL, Contents.of(text))
    }
}

class Conversation(val config: ConversationConfig) : AutoCloseable {
    private val history = ArrayList(config.initialMessages)
    private var closed = false

    fun sendMessageAsync(message: Message): Flow<Message> = flow {
        check(!closed) { "Conversation is closed" }
        history.add(message)
        val reply = replyTo(message)
        val fail = failOnce
        failOnce = false
        val words = reply.split(" ")
        words.chunked(3).forEachIndexed { index, part ->
            if (fail && index == 1) throw IllegalStateException("Failed to apply logits (stand-in failure)")
            val delta = (if (index > 0) " " else "") + part.joinToString(" ")
            emit(Message(Role.MODEL, Contents.of(delta)))
        }
        history.add(Message.model(reply))
    }

    private fun replyTo(message: Message): String {
        val said = textOf(message).trim().trimEnd('.', '!', '?')
        val system = config.systemInstruction?.let(::textOf) ?: ""
        val name = Regex("You are ([^,.\\n]+)").find(system)?.groupValues?.get(1)?.trim() ?: "your pet"
        return "I am $name. You said: $said. That makes ${history.size} messages in our chat!"
    }

    private fun textOf(message: Message): String = textOf(message.contents)

    private fun textOf(contents: Contents): String =
        contents.contents.filterIsInstance<Content.Text>().joinToString("") { it.text }

    override fun close() {
        closed = true
    }

    companion object {
        /** Set by a test: the next send fails after its first streamed part. */
        @JvmStatic
        @Volatile
        var failOnce: Boolean = false
    }
}
