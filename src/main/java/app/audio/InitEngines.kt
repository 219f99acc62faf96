/*
 * Initializes VAD, then loads each requested TTS engine with a non-blank model id; secondary
 * warm-up runs only after a successful secondary load.
 */
package app.audio

private suspend fun AudioPipeline.initEngines(
    loadPrimary: Boolean,
    primaryModelId: String,
    loadSecondary: Boolean,
    secondaryModelId: String
) {
    try {
        initVad()
        if (loadPrimary && !primaryModelId.isBlank()) {
            loadPrimaryTts(primaryModelId)
        }
        if (loadSecondary && !secondaryModelId.isBlank() && loadSecondaryTts(secondaryModelId)) {
            // A failed warm-up is ignored
            runCatching { warmUpSecondaryTts() }
        }
    } finally {
        // Inside finally, so readyState is set even when a load throws.
        readyState.value = primaryTts.isReady || secondaryTts.isReady
    }
}
