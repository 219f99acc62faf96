package app.llm

/**
 * SentenceEmitter's state across the calls of one streamed reply: the sentences already taken
 * from the stream (tracked), how many were emitted, and which were accepted.
 */
class SentenceChunker {
    var emitted = 0
    private val tracked = ArrayList<String>()
    private val accepted = HashSet<String>()

    val trackedCount: Int get() = tracked.size

    /** The part of [text] after the sentences already tracked, in order. */
    fun prepare(text: String): String {
        var pos = 0
        for (sentence in tracked) {
            val at = text.indexOf(sentence, pos)
            if (at < 0) break
            pos = at + sentence.length
        }
        return text.substring(pos).trim()
    }

    fun track(sentence: String) {
        tracked.add(sentence)
    }

    /** Speakable (has a letter or digit) and not already accepted. */
    fun accept(sentence: String): Boolean =
        sentence.any { it.isLetterOrDigit() } && accepted.add(sentence.lowercase())
}
