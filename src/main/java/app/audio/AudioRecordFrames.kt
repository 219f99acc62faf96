package app.audio

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Reads 512-sample PCM frames from the started record and hands each to [onFrame], until capture
 * stops or the caller is cancelled.
 */
suspend fun AudioRecordManager.collectFrames(onFrame: (ShortArray) -> Any?) {
    val buffer = ShortArray(512)
    while (recording && currentCoroutineContext().isActive) {
        val record = audioRecord ?: return
        val n = record.read(buffer, 0, buffer.size)
        if (n < 0) return
        if (n == 0) { delay(10); continue }
        onFrame(buffer.copyOf(n))
    }
}
