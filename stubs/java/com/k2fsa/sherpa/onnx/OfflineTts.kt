// Stand-in for sherpa-onnx's offline text-to-speech (com.k2fsa.sherpa.onnx OfflineTts,
// GeneratedAudio and its configs; not served, native only). Only the members the app calls.
// Speech is not synthesized: `generate` returns a tone whose length follows the text (70 ms a
// character, divided by the speed) and whose pitch follows the speaker id.
package com.k2fsa.sherpa.onnx

import android.content.res.AssetManager
import java.io.File
import kotlin.math.PI
import kotlin.math.sin

data class OfflineTtsKittenModelConfig(
    var model: String = "",
    var voices: String = "",
    var tokens: String = "",
    var dataDir: String = "",
    var lengthScale: Float = 1.0f,
)

data class OfflineTtsVitsModelConfig(
    var model: String = "",
    var lexicon: String = "",
    var tokens: String = "",
    var dataDir: String = "",
    var dictDir: String = "",
    var noiseScale: Float = 0.667f,
    var noiseScaleW: Float = 0.8f,
    var lengthScale: Float = 1.0f,
)

data class OfflineTtsModelConfig(
    var vits: OfflineTtsVitsModelConfig = OfflineTtsVitsModelConfig(),
    var kitten: OfflineTtsKittenModelConfig = OfflineTtsKittenModelConfig(),
    var numThreads: Int = 1,
    var debug: Boolean = false,
    var provider: String = "cpu",
)

data class OfflineTtsConfig(
    var model: OfflineTtsModelConfig = OfflineTtsModelConfig(),
    var ruleFsts: String = "",
    var ruleFars: String = "",
    var maxNumSentences: Int = 1,
    var silenceScale: Float = 0.2f,
)

class GeneratedAudio(val samples: FloatArray, val sampleRate: Int)

class OfflineTts(assetManager: AssetManager? = null, var config: OfflineTtsConfig) {
    private val kitten = config.model.kitten.model.isNotEmpty()

    init {
        val model = if (kitten) config.model.kitten.model else config.model.vits.model
        require(File(model).isFile) { "TTS model file missing: $model" }
    }

    fun sampleRate(): Int = if (kitten) 24000 else 22050

    fun numSpeakers(): Int = 8

    fun generate(text: String, sid: Int = 0, speed: Float = 1.0f): GeneratedAudio {
        val rate = sampleRate()
        val n = (text.length * 0.07f / speed * rate).toInt()
        val hz = 180.0 + 20.0 * sid
        return GeneratedAudio(FloatArray(n) { (0.5 * sin(2 * PI * hz * it / rate)).toFloat() }, rate)
    }

    fun release() {}
}
