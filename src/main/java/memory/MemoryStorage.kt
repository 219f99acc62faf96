package memory

/** ServiceFactory id 17, the storage that ChatStore (id 13) takes as storage.Storage. Only its constructor is called. */
class MemoryStorage
