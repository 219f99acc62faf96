/*
 * Wraps the two sherpa-onnx recognizer kinds behind one feed and result pair. initOnline or
 * initOffline loads a recognizer, and the caller must assign stream or onlineStream before feed
 * has any effect. feed pushes 16 kHz samples, result reads the text, and reset or release tears
 * down the streams or the models. isOffline picks the path in both feed and result, and offline
 * stream access is serialized on streamLock.
 */
package app.audio

import android.util.Log
import com.k2fsa.sherpa.onnx.OfflineModelConfig
import com.k2fsa.sherpa.onnx.OfflineMoonshineModelConfig
import com.k2fsa.sherpa.onnx.OfflineNemoEncDecCtcModelConfig
import com.k2fsa.sherpa.onnx.OfflineRecognizer
import com.k2fsa.sherpa.onnx.OfflineRecognizerConfig
import com.k2fsa.sherpa.onnx.OfflineStream
import com.k2fsa.sherpa.onnx.OnlineModelConfig
import com.k2fsa.sherpa.onnx.OnlineRecognizer
import com.k2fsa.sherpa.onnx.OnlineRecognizerConfig
import com.k2fsa.sherpa.onnx.OnlineStream
import com.k2fsa.sherpa.onnx.OnlineTransducerModelConfig

/**
 * The sherpa-onnx speech-to-text engine: a streaming transducer ([online]) or an offline NeMo CTC /
 * Moonshine recognizer ([offline]), loaded by AudioPipeline.loadSttModel from [store].
 */
class SttEngine(@JvmField val store: ModelManager) {
    @JvmField val lock = Any()
    /**
     * Guards the offline stream in feed, result and reset. The online stream is used without this
     * lock.
     */
    @JvmField val streamLock = Any()
    var currentId: String? = null
    var label: String = ""
    var isOffline: Boolean = true
    var offline: OfflineRecognizer? = null
    var online: OnlineRecognizer? = null
    var stream: OfflineStream? = null
    var onlineStream: OnlineStream? = null

    /**
     * Ready once either recognizer is loaded, whether or not a stream exists.
     */
    val isReady: Boolean get() = offline != null || online != null

    fun initOnline(id: String, files: ModelFiles) {
        online = OnlineRecognizer(
            config = OnlineRecognizerConfig(
                OnlineModelConfig(OnlineTransducerModelConfig(files.encoder, files.decoder, files.joiner), files.tokens)
            )
        )
        currentId = id
        label = "Transducer"
    }

    /** [cfg] is the NeMo files or the Moonshine config; XNNPACK is tried first, then CPU. */
    fun initOffline(id: String, label: String, cfg: Any) {
        // Tokens come from the given ModelFiles, or else from the Moonshine lookup for id, because
        // a Moonshine config carries no ModelFiles. If both are missing, an empty string is used.
        val tokens = (cfg as? ModelFiles)?.tokens ?: store.moonshine(id)?.tokens ?: ""
        // Providers are tried in order, and the first recognizer that builds returns at once. If
        // both fail, offline, currentId and label keep their previous values.
        for (provider in listOf("xnnpack", "cpu")) {
            val model = OfflineModelConfig(tokens = tokens, numThreads = 2, provider = provider)
            // The ModelFiles cast sits outside the try, so any other cfg type throws out of
            // initOffline.
            if (cfg is OfflineMoonshineModelConfig) model.moonshine = cfg
            else model.nemo = OfflineNemoEncDecCtcModelConfig((cfg as ModelFiles).model)
            try {
                offline = OfflineRecognizer(config = OfflineRecognizerConfig(model))
                isOffline = true
                currentId = id
                this.label = label
                return
            } catch (e: Throwable) {
                Log.w("SherpaSTT", "$label init failed provider=$provider", e)
            }
        }
    }

    fun feed(samples: FloatArray) {
        if (isOffline) {
            // Offline input is only buffered here. Decoding waits until result is called.
            synchronized(streamLock) { stream?.acceptWaveform(samples, 16000) }
        } else {
            val s = onlineStream ?: return
            s.acceptWaveform(samples, 16000)
            val r = online ?: return
            // Online audio is decoded as it arrives, for as long as the recognizer has enough
            // input buffered.
            while (r.isReady(s)) r.decode(s)
        }
    }

    fun result(): String {
        if (isOffline) {
            synchronized(streamLock) {
                val s = stream ?: return ""
                val r = offline ?: return ""
                // The whole buffered utterance is decoded in one pass.
                r.decode(s)
                return r.getResult(s).text
            }
        }
        val s = onlineStream ?: return ""
        val r = online ?: return ""
        // Marks the end of input so the buffered tail can be decoded before the text is read.
        s.inputFinished()
        while (r.isReady(s)) r.decode(s)
        return r.getResult(s).text
    }

    /** Drops the current streams; the recognizers stay loaded. */
    fun reset() {
        synchronized(streamLock) {
            stream?.release()
            stream = null
        }
        // The online stream is released outside streamLock.
        onlineStream?.release()
        onlineStream = null
    }

    fun stopCapture() = reset()

    fun release() {
        reset()
        offline?.release()
        online?.release()
        offline = null
        online = null
        currentId = null
        // The mode falls back to offline, the same value the field starts with.
        isOffline = true
    }
}
