package app.memory

/**
 * MemoryPipeline's retrievalGate: taken by its constructor and not used by any member of the
 * pipeline, so it has no members of its own.
 */
class Notifier
