package app.llm

enum class MessageRole { USER, ASSISTANT }

/** One turn of the chat. */
data class ChatMessage(val role: MessageRole, val text: String)

/** The chat's turns (ServiceFactory's chat.ChatHistory); readers synchronize on it. */
class ChatHistory {
    val messages: MutableList<ChatMessage> = ArrayList()
}

/** At most [max] characters. */
fun String.truncate(max: Int): String = if (length <= max) this else take(max)
