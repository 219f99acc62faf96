package app.llm

/** The overlay's conversation: the chat turns and the LLM session they are sent through. */
class ConversationManager(
    @JvmField val history: ChatHistory,
    @JvmField val session: ChatEngine,
)
