package app.pet

/** Takes one speakable sentence of the reply (SentenceEmitter's sentence handler). */
fun interface ProcessInputJob {
    suspend operator fun invoke(sentence: String)
}
