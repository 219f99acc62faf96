package app.text

/**
 * The checks MemoryPipeline.saveEntry runs before a text is remembered: the text is normalized
 * (one line, single spaces), kept only when it carries a letter or a digit, and the entry is
 * skipped when its value is blank.
 */
object MemoryFilter {
    private val whitespace = Regex("\\s+")

    /** Every run of whitespace (line breaks included) as one space, trimmed. */
    fun normalize(text: String): String = text.replace(whitespace, " ").trim()

    /** True when [text] has at least one letter or digit: punctuation alone is not worth a memory. */
    fun isIndexable(text: String): Boolean = text.any { it.isLetterOrDigit() }

    /** True when there is no value to go with the entry. */
    fun shouldSkip(value: String): Boolean = value.isBlank()
}
