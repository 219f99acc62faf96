package app.pet

/** Takes the reply text streamed so far (SentenceEmitter's partial handler). */
fun interface SubmitTextJob {
    suspend operator fun invoke(text: String)
}
