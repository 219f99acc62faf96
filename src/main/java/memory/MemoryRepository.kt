package memory

import app.embed.EmbedIndexBackend
import com.kawaiipet.app.memory.db.MemoryDao

/** ServiceFactory id 10: the memory store over the embeddings and the facts DAO. Only its constructor is called. */
class MemoryRepository(val embeddingEngine: EmbedIndexBackend, val memoryDao: MemoryDao)
