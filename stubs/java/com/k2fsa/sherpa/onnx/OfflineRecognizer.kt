// Stand-in for sherpa-onnx's speech recognizers (com.k2fsa.sherpa.onnx OfflineRecognizer,
// OnlineRecognizer, their streams, results and model configs; not served, native only). Only the
// members the app calls. Speech is not recognized: the text is computed from the audio fed, one
// word for each 250 ms of voiced audio (RMS over 0.01), the word picked by that stretch's level.
package com.k2fsa.sherpa.onnx

import android.content.res.AssetManager
import java.io.File
import kotlin.math.sqrt

data class OfflineMoonshineModelConfig(
    var preprocessor: String = "",
    var encoder: String = "",
    var uncachedDecoder: String = "",
    var cachedDecoder: String = "",
    var mergedDecoder: String = "",
)

data class OfflineNemoEncDecCtcModelConfig(var model: String = "")

class OfflineModelConfig(
    var nemo: OfflineNemoEncDecCtcModelConfig = OfflineNemoEncDecCtcModelConfig(),
    var moonshine: OfflineMoonshineModelConfig = OfflineMoonshineModelConfig(),
    var tokens: String = "",
    var numThreads: Int = 1,
    var debug: Boolean = false,
    var provider: String = "cpu",
) {
    /**
     * The shape of sherpa-onnx's defaults constructor as app code calls it (OverlayLambda 2): its 25
     * properties (18 leading ones, numThreads, debug, 5 more), the mask of defaulted ones and the
     * marker. The code passes every mask bit set, so each property keeps its default.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        a0: Any?, a1: Any?, a2: Any?, a3: Any?, a4: Any?, a5: Any?, a6: Any?, a7: Any?, a8: Any?,
        a9: Any?, a10: Any?, a11: Any?, a12: Any?, a13: Any?, a14: Any?, a15: Any?, a16: Any?, a17: Any?,
        numThreads: Int, debug: Boolean, a20: Any?, a21: Any?, a22: Any?, a23: Any?, a24: Any?,
        mask: Int, marker: Any?,
    ) : this()
}

data class OfflineRecognizerConfig(var modelConfig: OfflineModelConfig = OfflineModelConfig())

data class OnlineTransducerModelConfig(var encoder: String = "", var decoder: String = "", var joiner: String = "")

data class OnlineModelConfig(
    var transducer: OnlineTransducerModelConfig = OnlineTransducerModelConfig(),
    var tokens: String = "",
    var numThreads: Int = 1,
    var debug: Boolean = false,
    var provider: String = "cpu",
)

data class OnlineRecognizerConfig(var modelConfig: OnlineModelConfig = OnlineModelConfig())

class OfflineRecognizerResult(val text: String)
class OnlineRecognizerResult(val text: String)

/** The audio a stream was fed; the recognizers read their text from it. */
open class AudioStream {
    internal val samples = ArrayList<Float>()
    fun acceptWaveform(samples: FloatArray, sampleRate: Int) { for (s in samples) this.samples.add(s) }
    fun inputFinished() {}
    fun release() {}

    internal fun words(sampleRate: Int = 16000): String {
        val chunk = sampleRate / 4
        val words = listOf("ah", "ba", "do", "ki", "mu", "re")
        val out = ArrayList<String>()
        var i = 0
        while (i + chunk <= samples.size) {
            var sum = 0.0
            for (j in i until i + chunk) sum += samples[j] * samples[j]
            val rms = sqrt(sum / chunk)
            if (rms > 0.01) out.add(words[((rms * 20).toInt()).coerceIn(0, words.size - 1)])
            i += chunk
        }
        return out.joinToString(" ")
    }
}

class OfflineStream : AudioStream()
class OnlineStream : AudioStream()

private fun requireFiles(vararg paths: String) {
    for (p in paths) require(File(p).isFile) { "model file missing: $p" }
}

class OfflineRecognizer(assetManager: AssetManager? = null, val config: OfflineRecognizerConfig) {
    init {
        val m = config.modelConfig
        if (m.nemo.model.isNotEmpty()) requireFiles(m.nemo.model, m.tokens)
        else requireFiles(m.moonshine.encoder, m.moonshine.mergedDecoder, m.tokens)
    }
    fun createStream(): OfflineStream = OfflineStream()
    fun decode(stream: OfflineStream) {}
    fun getResult(stream: OfflineStream) = OfflineRecognizerResult(stream.words())
    fun release() {}
}

class OnlineRecognizer(assetManager: AssetManager? = null, val config: OnlineRecognizerConfig) {
    init {
        val m = config.modelConfig
        requireFiles(m.transducer.encoder, m.transducer.decoder, m.transducer.joiner, m.tokens)
    }
    fun createStream(hotwords: String = ""): OnlineStream = OnlineStream()
    fun isReady(stream: OnlineStream): Boolean = false
    fun decode(stream: OnlineStream) {}
    fun isEndpoint(stream: OnlineStream): Boolean = false
    fun getResult(stream: OnlineStream) = OnlineRecognizerResult(stream.words())
    fun reset(stream: OnlineStream) { stream.samples.clear() }
    fun release() {}
}
