package app.llm

/** Notes for the prompt: one fact a line, each line and the whole clipped. */
object NoteFormatter {
    /** The non-blank lines of [raw], trimmed, with list marks dropped. */
    fun prepare(raw: String): List<String> =
        raw.lines().map { it.trim().removePrefix("- ").removePrefix("• ").trim() }.filter { it.isNotEmpty() }

    /** The notes joined with "; ", each cut to [maxLine] characters, until [maxTotal] would be passed. */
    fun clip(maxLine: Int, notes: List<String>, maxTotal: Int): String {
        val out = StringBuilder()
        for (note in notes) {
            val line = note.truncate(maxLine).trim()
            val extra = if (out.isEmpty()) line.length else line.length + 2
            if (out.length + extra > maxTotal) break
            if (out.isNotEmpty()) out.append("; ")
            out.append(line)
        }
        return out.toString()
    }
}
