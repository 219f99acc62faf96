package app.audio

import com.k2fsa.sherpa.onnx.SpeechSegment
import com.k2fsa.sherpa.onnx.Vad

/** The Silero VAD ([vad], built by AudioPipeline.initVad from [store]'s "silero-vad" folder). */
class VadDetector(@JvmField val store: ModelManager) {
    @JvmField val lock = Any()
    @JvmField var vad: Vad? = null
    var threshold: Float? = null
    var minSilence: Float? = null
    @JvmField var state: Any? = null
    @JvmField var onSpeech: Any? = null

    val session: Vad? get() = vad

    fun reset() = synchronized(lock) { vad?.reset() }

    fun flush() = synchronized(lock) { vad?.flush() }

    /** Feeds one frame; true while the VAD hears speech. */
    fun detect(samples: FloatArray): Boolean = synchronized(lock) {
        val v = vad ?: return false
        v.acceptWaveform(samples)
        v.isSpeechDetected()
    }

    /** The segments the VAD has closed, taken out of it. */
    fun segments(): List<SpeechSegment> = synchronized(lock) {
        val v = vad ?: return emptyList()
        val out = ArrayList<SpeechSegment>()
        while (!v.empty()) { out.add(v.front()); v.pop() }
        out
    }

    fun takeSegments() = segments()
}
