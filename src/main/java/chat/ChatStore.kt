package chat

import memory.MemoryStorage

/** ServiceFactory id 13: the chat store over the app's storage (id 17). Only its constructor is called. */
class ChatStore(val storage: MemoryStorage)
