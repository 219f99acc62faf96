package memory

import app.llm.ChatEngine
import app.llm.ChatHistory
import com.kawaiipet.app.memory.db.MemoryDao

/** ServiceFactory id 24. Only its constructor is called. */
class MemoryManager(val memoryDao: MemoryDao, val chatHistory: ChatHistory, val chatEngine: ChatEngine)
