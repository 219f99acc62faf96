package app.llm

/** Model control tokens and thinking tags. */
val noiseRegex = Regex("<\\|[^|>]*\\|>|</?(?:think|end_of_turn|start_of_turn|eos|bos|s)>")

/** Markdown marks: emphasis, code, headings. */
val markdownRegex = Regex("[*_`#~]+")

/** A tag the stream has not finished yet, at the end of the text. */
val leftoverRegex = Regex("<[^>]*$")

/** Turns streamed model text into plain speakable text. */
object TextFormatter {
    private val entities = mapOf("&amp;" to "&", "&quot;" to "\"", "&#39;" to "'", "&lt;" to "<", "&gt;" to ">", "&nbsp;" to " ")

    /** Escaped literals (\n, \t, \", HTML entities) as the characters they stand for. */
    fun loadLiterals(text: String): String {
        var out = text.replace("\\n", "\n").replace("\\t", " ").replace("\\\"", "\"")
        for ((entity, value) in entities) out = out.replace(entity, value)
        return out
    }

    /** Links as their text, list marks dropped, line breaks and runs of spaces as one space. */
    fun cleanFormatting(text: String): String =
        text.replace(Regex("\\[([^\\]]*)]\\([^)]*\\)"), "$1")
            .replace(Regex("(?m)^\\s*(?:[-+•]|\\d+[.)])\\s+"), "")
            .replace(Regex("\\s+"), " ")
}
