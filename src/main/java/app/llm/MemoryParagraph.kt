package app.llm

/**
 * The memory paragraph the prompt carries: what the pet remembers, one fact a line. Loaded from
 * text into lines, rebuilt with each line and the whole capped (250 and 1500 characters where
 * the settings read it).
 */
object MemoryParagraph {
    /** The lines of a stored paragraph, trimmed, blank ones and list marks dropped. */
    @JvmStatic
    fun lines(text: String): List<String> = NoteFormatter.prepare(text)

    /** [lines] one a line, each cut to [maxLine] characters, stopping before [maxTotal] is passed. */
    @JvmStatic
    fun buildParagraph(maxLine: Int, lines: List<*>, maxTotal: Int): String {
        val out = StringBuilder()
        for (item in lines) {
            val line = item.toString().trim().truncate(maxLine).trim()
            if (line.isEmpty()) continue
            val extra = if (out.isEmpty()) line.length else line.length + 1
            if (out.length + extra > maxTotal) break
            if (out.isNotEmpty()) out.append('\n')
            out.append(line)
        }
        return out.toString()
    }

    @JvmStatic
    fun sanitize(maxLine: Int, text: String, maxTotal: Int): String =
        buildParagraph(maxLine, lines(text), maxTotal)

    /** Line breaks as \n, runs of spaces and tabs as one space. */
    @JvmStatic
    fun normalizeParagraph(text: String): String =
        text.replace("\r\n", "\n").replace('\r', '\n').replace(Regex("[ \\t]+"), " ").trim()
}
