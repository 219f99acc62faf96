package chat

/** ServiceFactory id 21. Only its constructor is called; nothing reads the provider. */
class PromptBuilder
