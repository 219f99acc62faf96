// Stand-in for sherpa-onnx's voice activity detector (com.k2fsa.sherpa.onnx Vad, VadModelConfig,
// SileroVadModelConfig, SpeechSegment; not served, native only). Only the members the app calls.
// In place of the Silero network it is an energy detector: a window of `windowSize` samples is
// speech when its RMS reaches `threshold` * 0.05; a segment closes after `minSilenceDuration` s of
// non-speech windows, is kept when it lasts `minSpeechDuration` s, and is cut at
// `maxSpeechDuration` s. isSpeechDetected is true from a segment's first speech window until it
// closes.
package com.k2fsa.sherpa.onnx

import android.content.res.AssetManager
import kotlin.math.sqrt

data class SileroVadModelConfig(
    var model: String = "",
    var threshold: Float = 0.5f,
    var minSilenceDuration: Float = 0.25f,
    var minSpeechDuration: Float = 0.25f,
    var windowSize: Int = 512,
    var maxSpeechDuration: Float = 5.0f,
)

data class VadModelConfig(
    var sileroVadModelConfig: SileroVadModelConfig = SileroVadModelConfig(),
    var sampleRate: Int = 16000,
    var numThreads: Int = 1,
    var provider: String = "cpu",
    var debug: Boolean = false,
)

class SpeechSegment(val start: Int, val samples: FloatArray)

class Vad(assetManager: AssetManager? = null, var config: VadModelConfig) {
    private val silero get() = config.sileroVadModelConfig
    private val pending = ArrayList<Float>()
    private val speech = ArrayList<Float>()
    private val ready = ArrayDeque<SpeechSegment>()
    private var offset = 0
    private var speechStart = -1
    private var silentSamples = 0

    fun acceptWaveform(samples: FloatArray) {
        for (s in samples) pending.add(s)
        val w = silero.windowSize
        while (pending.size >= w) {
            val window = FloatArray(w) { pending[it] }
            pending.subList(0, w).clear()
            window(window)
            offset += w
        }
    }

    private fun window(window: FloatArray) {
        var sum = 0.0
        for (s in window) sum += s * s
        val speechWindow = sqrt(sum / window.size) >= silero.threshold * 0.05f
        val rate = config.sampleRate
        if (speechWindow) {
            if (speechStart < 0) speechStart = offset
            silentSamples = 0
            for (s in window) speech.add(s)
            if (speech.size >= silero.maxSpeechDuration * rate) close()
        } else if (speechStart >= 0) {
            silentSamples += window.size
            if (silentSamples >= silero.minSilenceDuration * rate) close()
        }
    }

    private fun close() {
        if (speechStart >= 0 && speech.size >= silero.minSpeechDuration * config.sampleRate) {
            ready.addLast(SpeechSegment(speechStart, speech.toFloatArray()))
        }
        speech.clear()
        speechStart = -1
        silentSamples = 0
    }

    fun empty(): Boolean = ready.isEmpty()
    fun front(): SpeechSegment = ready.first()
    fun pop() { ready.removeFirstOrNull() }
    fun clear() { ready.clear() }
    fun isSpeechDetected(): Boolean = speechStart >= 0
    fun flush() = close()

    fun reset() {
        pending.clear(); speech.clear(); ready.clear()
        offset = 0; speechStart = -1; silentSamples = 0
    }

    fun release() = reset()
}
