package app.pet

import app.llm.ChatMessage
import app.llm.ChatReplyRunner
import app.llm.ConversationManager
import app.llm.MessageRole
import app.llm.SentenceChunker
import app.llm.SentenceEmitter
import kotlin.jvm.internal.Ref

/**
 * The assistant's reply to [text] (RunSessionJob): [processUserSpeech] gets the user's words, the
 * reply runs through ChatReplyRunner over the chat history, and [processResponse] gets each
 * speakable sentence as it streams. The history keeps both turns; returns the reply.
 */
suspend fun ConversationManager.respond(
    text: String,
    processUserSpeech: suspend (String) -> Unit,
    processResponse: suspend (String) -> Unit,
): String {
    processUserSpeech(text)
    val turns = synchronized(history) {
        history.messages.add(ChatMessage(MessageRole.USER, text))
        history.messages.toList()
    }
    val emitter = SentenceEmitter(Ref.ObjectRef(), SubmitTextJob { }, SentenceChunker(), ProcessInputJob { processResponse(it) })
    val reply = ChatReplyRunner(session, turns, emitter).run()
    if (reply.isNotBlank()) {
        synchronized(history) { history.messages.add(ChatMessage(MessageRole.ASSISTANT, reply)) }
    }
    return reply
}
