package app.llm

/** Something that suspends on a text (ProcessCoroutine runs it). */
fun interface DelayTimer {
    suspend fun delayTimer(text: String)
}
