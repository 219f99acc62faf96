package app.audio

private suspend fun AudioPipeline.initEngines(
    loadPrimary: Boolean,
    primaryModelPath: String,
    loadSecondary: Boolean,
    secondaryModelPath: String
) {
    try {
        initVad()
        if (loadPrimary && !primaryModelPath.isBlank()) {
            loadPrimaryTts(primaryModelPath)
        }
        // Warm-up runs only when loadSecondaryTts returned true.
        if (loadSecondary && !secondaryModelPath.isBlank() && loadSecondaryTts(secondaryModelPath)) {
            // A failed warm-up is ignored
            runCatching { warmUpSecondaryTts() }
        }
    } finally {
        // Set in finally so readiness is updated even when loading throws. It is true if either
        // engine is ready.
        readyState.value = primaryTts.isReady || secondaryTts.isReady
    }
}
