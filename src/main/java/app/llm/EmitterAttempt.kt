package app.llm

import com.google.ai.edge.litertlm.Engine

/** ChatReplyRunner's send: each partial reply goes to its SentenceEmitter. */
internal suspend fun ChatEngine.sendAttempt(
    engine: Engine,
    system: String,
    priorTurns: List<ChatMessage>,
    prompt: String,
    initializeHistory: Boolean,
    applyDecodePenalties: Boolean,
    emitter: SentenceEmitter,
): String = sendAttempt(engine, system, priorTurns, prompt, initializeHistory, applyDecodePenalties) { emitter.emit(it) }
