/*
 * Normalizes a partial text, stores it in the shared holder and passes it to the partial handler,
 * then cuts the chunker's prepared text into sentences and hands up to three of them to the
 * sentence handler. The chunker's emitted counter persists across calls, so once three sentences
 * are out, later calls only update the holder and the partial handler. A sentence ends at '.', '!'
 * or '?' followed by whitespace or the end of the text.
 */
package app.llm

import app.analytics.support.PostHogSupport
import app.pet.ProcessInputJob
import app.pet.SubmitTextJob
import kotlin.jvm.internal.Ref

/**
 * Gere l'emission incrementale des phrases a partir du texte partiel.
 * Verifie les seuils (longueur, ponctuation) puis decoupe en phrases.
 */
class SentenceEmitter(
    private val holder: Ref.ObjectRef<String>,
    private val partialHandler: SubmitTextJob,
    private val chunker: SentenceChunker,
    private val sentenceHandler: ProcessInputJob,
) {
    suspend fun emit(input: String) {
        // Normalise le texte partiel avant le decoupage.
        val normalized = TextFormatter.loadLiterals(
            TextFormatter.cleanFormatting(
                input
                    .replace(noiseRegex, "")
                    .replace(markdownRegex, "")
            )
        )
            .replace(leftoverRegex, "")
            .trim()

        holder.element = normalized
        partialHandler(normalized)

        val trimmed = normalized.trim()
        if (trimmed.isEmpty()) return
        // The cap of three is checked before prepare, so no cutting work runs once it is reached.
        if (chunker.emitted >= 3) return

        val sentences = chunker.prepare(trimmed)
        if (sentences.isEmpty()) return

        // Emission phrase par phrase (tant que le max n'est pas atteint).
        var start = 0
        val emitted = ArrayList<String>(4)
        while (start < sentences.length && chunker.emitted < 3) {
            val remaining = sentences.substring(start)
            // Fin de phrase : ponctuation suivie d'un espace ou de la fin du texte.
            val endIndex = remaining.indices.firstOrNull { i ->
                val ch = remaining[i]
                (ch == '.' || ch == '!' || ch == '?') &&
                    remaining.getOrNull(i + 1).let { next -> next == null || next.isWhitespace() }
            } ?: -1
            if (endIndex < 0) {
                // Sans ponctuation : premier fragment coupe au dernier espace des 24 premiers caracteres.
                val allowFallback = chunker.emitted == 0 && chunker.trackedCount == 0
                // Fallback only for the very first fragment. Example: "hello there my good friend
                // and" gives head "hello there my good frie", last space at 19, so "hello there my
                // good" is cut.
                val fallback = if (allowFallback && remaining.length >= 10) {
                    val head = remaining.take(24)
                    val lastSpace = head.indexOfLast { it.isWhitespace() }
                    // With no space at index 10 or later, cut hard at 24 characters only when at
                    // least 36 are available, otherwise wait for more text.
                    if (lastSpace < 10) {
                        if (remaining.length >= 36) remaining.take(24).trim() else null
                    } else {
                        remaining.take(lastSpace).trim().takeIf { it.length >= 10 }
                    }
                } else {
                    null
                }
                if (fallback != null) {
                    chunker.track(fallback)
                    if (chunker.accept(fallback)) {
                        chunker.emitted++
                        emitted.add(fallback)
                    }
                    start += fallback.length
                    // Skipping whitespace makes the next remaining start at the next sentence.
                    while (start < sentences.length && sentences[start].isWhitespace()) {
                        start++
                    }
                    continue
                }
                // Unpunctuated text with no fallback stays for a later call that brings more text.
                break
            }

            val sentence = remaining.substring(0, endIndex + 1)
            start += endIndex + 1
            while (start < sentences.length && sentences[start].isWhitespace()) {
                start++
            }

            val candidate = sentence.trim()
            if (candidate.isEmpty()) continue

            chunker.track(candidate)
            // Only accepted candidates count toward the cap, and tracking happens either way.
            if (chunker.accept(candidate)) {
                chunker.emitted++
                emitted.add(candidate)
            }
        }

        // Dispatch waits until cutting is done, so each handler runs after the counter is final.
        emitted.forEach { sentence ->
            PostHogSupport.logCollapsedMessage(sentence)
            sentenceHandler(sentence)
        }
    }
}
