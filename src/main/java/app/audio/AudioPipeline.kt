/*
 * Records speech and turns it into text, and turns text into speech one sentence at a time.
 * Listening chooses between three recognizers. When the Sherpa engine is loaded, microphone frames
 * pass through the Silero voice detector, and the segments it returns are level-normalized and fed
 * to one recognizer stream. Otherwise the system recognizer or a gap-aware mic fallback does the
 * work. Speaking goes through streamSpeech, which holds a mutex for the whole utterance and
 * compares a shared request counter before each sentence, so cancelRequests() can cut it short.
 * startPipeline loads STT, then TTS, then the voice detector, and only then checks readiness.
 */
package app.audio

import android.content.Context
import android.os.SystemClock
import android.speech.SpeechRecognizer
import android.util.Log
import app.analytics.support.PostHogSupport
import app.feedback.AppPreferences
import app.pet.PersonaStore
import com.k2fsa.sherpa.onnx.OfflineMoonshineModelConfig
import com.k2fsa.sherpa.onnx.OfflineTts
import com.k2fsa.sherpa.onnx.OfflineTtsConfig
import com.k2fsa.sherpa.onnx.OfflineTtsKittenModelConfig
import com.k2fsa.sherpa.onnx.OfflineTtsModelConfig
import com.k2fsa.sherpa.onnx.OfflineTtsVitsModelConfig
import com.k2fsa.sherpa.onnx.SileroVadModelConfig
import com.k2fsa.sherpa.onnx.SpeechSegment
import com.k2fsa.sherpa.onnx.Vad
import com.k2fsa.sherpa.onnx.VadModelConfig
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max

// ---------------------------------------------------------------------------
//  AudioPipeline
// ---------------------------------------------------------------------------

/**
 * Streaming sentence TTS pipeline plus VAD-gated STT.
 */
class AudioPipeline(
    @JvmField val appContext: Context,
    @JvmField val sttEngine: SttEngine,
    @JvmField val ttsEngine: TtsEngine,
    @JvmField val vadEngine: VadDetector,
    @JvmField val audioInput: AudioRecordManager,
    @JvmField val player: AudioTrackHolder,
    private val settings: AppPreferences,
    private val personaStore: PersonaStore
) {
    /**
     * Uses a SupervisorJob, so a failed or cancelled listen job does not cancel other coroutines
     * launched here; the work runs on the IO dispatcher.
     */
    internal val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Serializes TTS so overlapping speak() calls cannot interrupt each other. */
    private val speakLock = Mutex()
    /**
     * Incremented once per streamSpeech call and once per cancelRequests(). A speaking loop stops
     * when the value no longer equals the id it took.
     */
    @JvmField val requestCount = AtomicInteger(0)
    /**
     * The same AtomicInteger as requestCount, not a copy, so reads through either name see every
     * increment.
     */
    val generationId get() = requestCount

    // The streaming variant's names (InitEngines, CheckGeneration, SendTranscript). This class has
    // one TTS engine, so primary and secondary TTS are both it; its warm-up is warmUpTts.
    val primaryTts get() = ttsEngine
    /**
     * Returns the same instance as primaryTts, so loading, warming or releasing through either
     * name affects both.
     */
    val secondaryTts get() = ttsEngine
    val audioPlayer get() = player
    fun loadPrimaryTts(id: String) = loadTtsModel(id)
    fun loadSecondaryTts(id: String) = loadTtsModel(id)
    suspend fun warmUpSecondaryTts() = warmUpTts()
    suspend fun speakSentences(source: Channel<String>, speakerId: Int?, volume: Float?, speed: Float?) =
        streamSpeech(source, speakerId, volume, speed)

    /** Current recording job — cancelled by stop(). */
    @JvmField var listenJob: Job? = null

    @JvmField var pipelineJob: Job? = null

    /** Where the frame collectors' sample conversion lives (PostHogSupport.toFloatSamples). */
    @JvmField val sampleConverter = PostHogSupport

    /**
     * Set only by awaitReady; readyState exposes this same flow, so it is writable from outside
     * too.
     */
    private val _ready = MutableStateFlow(false)
    @JvmField val readyState = _ready

    // -------------------------------------------------------------------
    // STT
    // -------------------------------------------------------------------

    /**
     * Record from mic and transcribe. Uses the Sherpa engine when loaded, else the system
     * recognizer, else the mic fallback.
     *
     * Never returns null — on error or empty speech, returns empty string.
     */
    suspend fun listenAndTranscribe(maxMs: Long, onPartialResult: ((Int) -> Unit)? = null): String {
        // Any exception during selection or recognition is logged and becomes "", so callers never
        // have to handle a failure.
        return try {
            // Never listen for less than 33 s.
            val effectiveMaxMs = max(maxMs, 33_000L)
            // Asks for the system recognizer only when Sherpa STT is not ready; an exception from
            // that query counts as unavailable.
            val recognitionAvailable = if (sttEngine.isReady) {
                false
            } else {
                try {
                    SpeechRecognizer.isRecognitionAvailable(appContext)
                } catch (e: Exception) {
                    false
                }
            }
            if (sttEngine.isReady) {
                transcribeSegments(effectiveMaxMs)
            } else if (recognitionAvailable) {
                // The Android SpeechRecognizer must be used from the main thread, so this branch
                // switches to Main.immediate, which avoids a redispatch when the caller is already
                // there.
                withContext(Dispatchers.Main.immediate) { recognizeWithSystem(effectiveMaxMs) }
            } else {
                // The mic fallback blocks on audio reads, so it runs on the IO dispatcher and
                // passes the progress callback through.
                withContext(Dispatchers.IO) { listenForVoice(effectiveMaxMs, onPartialResult) }
            }
        } catch (e: Exception) {
            Log.e("AudioPipeline", "listenAndTranscribe failed", e)
            ""
        }
    }

    /**
     * Returns trimmed text only when the result reports ok; any other outcome becomes "".
     */
    private suspend fun recognizeWithSystem(maxMs: Long): String {
        val sr = recognizeOnce(appContext, maxMs, defaultIso())
        return if (sr.ok) sr.text.trim() else ""
    }

    private suspend fun listenForVoice(maxMs: Long, onPartialResult: ((Int) -> Unit)?): String {
        // The conversation drives the voice-detector tuning, the recognition language and the gap
        // handling below.
        val conversation = loadConversation()
        val vad = VoiceVadTuner.effectiveVad(conversation)
        // Because listenAndTranscribe already raised maxMs to at least 33 s, the third term is
        // 33000 here. Example: if lingering is 2000 and the foreground timeout is 20000, the
        // budget is max(7000, 20000, 33000) = 33000 ms.
        val effectiveMaxMs = maxOf(
            VoiceVadTuner.lingeringAfterSpeechMs + 5_000L,
            settings.effectiveForegroundMicTimeoutMs(),
            minOf(maxMs, 33_000L)
        )
        val sr = recognizeFromMicWithGaps(
            context = appContext,
            maxTotalMs = effectiveMaxMs,
            vad = vad,
            preferIso = AppSettings.isoFor(conversation.iso),
            conversation = conversation,
            onListening = { onPartialResult?.invoke(10) }
        )
        // endAudit is logged only when the recognizer supplied one.
        sr.endAudit?.let { Log.d("AudioPipeline", "endAudit $it") }
        return if (sr.ok) sr.text.trim() else ""
    }

    /** Reads frames into the VAD until SilenceTimeoutFunction ends the listen with its segments. */
    internal suspend fun AudioRecordManager.collectSegments(startMs: Long): List<SpeechSegment> {
        // The collector completes this deferred with the captured segments; awaiting it is what
        // ends collection.
        val done = CompletableDeferred<List<SpeechSegment>>()
        // Each call builds a new collector with fresh flag and timestamp holders, so no state
        // carries over between listens.
        val collector = SilenceTimeoutFunction(done, startMs, this@AudioPipeline, Ref.BooleanRef(), Ref.LongRef())
        val segments = coroutineScope {
            val frames = launch { collectFrames(collector) }
            val segs = done.await()
            // Frame collection keeps running until it is cancelled here; this cancel is what lets
            // coroutineScope return.
            frames.cancel()
            segs
        }
        // Resolves to the recorder's own stop(), because the extension receiver takes precedence
        // over AudioPipeline.stop().
        stop()
        return segments
    }

    /**
     * Core transcription using Silero VAD pipeline.
     */
    suspend fun transcribeSegments(maxMs: Long): String {
        // Reads the detector under its lock. When it is missing, initVad() is tried once; if that
        // fails, nothing is recorded and the result is "".
        val vadReady = synchronized(vadEngine.lock) { vadEngine.vad != null }
        if (!vadReady && !initVad()) {
            Log.e("AudioPipeline", "Silero VAD required but not ready")
            return ""
        }
        // Clears state from the previous listen so old segments do not leak into this one.
        vadEngine.reset()

        // Start recording
        if (!audioInput.start()) return ""

        // Lets the caller's timeout run separately from the recording job in ioScope.
        val segmentsDeferred = CompletableDeferred<List<SpeechSegment>>()
        val listenStart = SystemClock.elapsedRealtime()
        listenJob = ioScope.launch {
            // Records and completes the deferred once the VAD has closed the utterance
            segmentsDeferred.complete(audioInput.collectSegments(listenStart))
        }

        // Returns null when maxMs passes before the collector finishes.
        var segments = try {
            withTimeoutOrNull(maxMs) { segmentsDeferred.await() }
        } catch (e: Throwable) {
            // A cancelled caller still stops the recording and its collector.
            audioInput.stop()
            listenJob?.cancel()
            throw e
        }

        // On timeout, flushing makes the detector close any speech still in progress, so the
        // partial utterance is transcribed rather than dropped.
        if (segments == null) {
            Log.w("AudioPipeline", "Silero: listen timed out")
            vadEngine.flush()
            segments = vadEngine.segments()
        }

        // Stop recording
        audioInput.stop()
        // Waits for the collector to actually finish, so it cannot touch the recorder or detector
        // while decoding runs.
        listenJob?.cancelAndJoin()

        // Feed segments to STT in one continuous pass.
        var result = ""
        if (segments.isNotEmpty()) {
            // One fresh stream per capture.
            sttEngine.reset()
            if (sttEngine.isOffline) {
                // Offline stream creation runs under streamLock; the online path assigns
                // onlineStream without that lock. A createStream failure leaves the stream null
                // and is only logged.
                synchronized(sttEngine.streamLock) {
                    val recognizer = sttEngine.offline
                    if (recognizer != null) {
                        sttEngine.stream =
                            try {
                                recognizer.createStream()
                            } catch (e: Throwable) {
                                Log.e("SherpaSTT", "${sttEngine.label} createStream failed", e)
                                null
                            }
                    }
                }
            } else {
                val recognizer = sttEngine.online
                if (recognizer != null) {
                    sttEngine.onlineStream =
                        try {
                            recognizer.createStream()
                        } catch (e: Throwable) {
                            Log.e("SherpaSTT", "createStream failed", e)
                            null
                        }
                }
            }
            try {
                for (seg in segments) {
                    if (seg.samples.isEmpty()) continue
                    var samples = seg.samples
                    // Level-normalize segment before decode.
                    if (samples.isNotEmpty()) {
                        // Gain brings the segment RMS toward 0.08, clamped to 0.7..2.5. Example:
                        // rms 0.04 gives gain 2.0; rms 0.02 would give 4.0 and is capped at 2.5;
                        // rms 0.2 gives 0.4 and is raised to 0.7. Segments with RMS below 0.01 are
                        // left unchanged.
                        var sumSq = 0.0
                        for (s in samples) sumSq += s * s
                        val rms = kotlin.math.sqrt(sumSq / samples.size).toFloat()
                        if (!(rms < 0.01f)) {
                            val desiredRms = 0.08f
                            val gain = (desiredRms / rms).coerceIn(0.7f, 2.5f)
                            if (gain != 1f) {
                                // Each scaled sample is limited to ±0.97, so boosting cannot push
                                // values past full scale.
                                samples = FloatArray(samples.size) { i ->
                                    (samples[i] * gain).coerceIn(-0.97f, 0.97f)
                                }
                            }
                        }
                    }
                    sttEngine.feed(samples)
                }
                // Trailing silence so the decoder emits the last word
                sttEngine.feed(FloatArray(4000))
                result = sttEngine.result().trim()
            } finally {
                // Runs even when feed or result throws, so the per-capture stream never outlives
                // this call.
                sttEngine.reset()
            }
        }

        return result.trim()
    }

    // -------------------------------------------------------------------
    // TTS
    // -------------------------------------------------------------------

    /** Runs one unplayed synthesis with the configured voice setting. */
    suspend fun warmUpTts() {
        // Does nothing if no TTS model is loaded. The output for "." is discarded; the call exists
        // only to run synthesis once with the saved speaker id.
        if (!ttsEngine.isReady) return
        val speakerId = settings.speakerIdFlow.first()
        // Synthesis is CPU-bound, so it runs on Default rather than on the caller's dispatcher.
        withContext(Dispatchers.Default) {
            ttsEngine.generate(".", speakerId)
        }
    }

    fun startPipeline(scope: CoroutineScope, sttId: String, ttsId: String, useVad: Boolean, readyCheck: Boolean) {
        // A second call while loading is still active is ignored; after the job finishes, a new
        // call loads again.
        if (pipelineJob?.isActive == true) return
        // Order matters: models load before the detector, and the readiness check runs last so it
        // sees both engines.
        pipelineJob = scope.launch(Dispatchers.Default) {
            loadSttModel(sttId)
            loadTtsModel(ttsId)
            if (useVad) initVad()
            if (readyCheck) awaitReady()
        }
    }

    /**
     * Returns at once if both engines are ready. Otherwise it polls every 100 ms until both are
     * ready or the timeout passes.
     */
    suspend fun awaitReady(timeoutMs: Long = 10_000L) {
        if (sttEngine.isReady && ttsEngine.isReady) { _ready.value = true; return }
        withTimeoutOrNull(timeoutMs) {
            while (!sttEngine.isReady || !ttsEngine.isReady) delay(100)
        }
        // Marks ready if either engine is ready. Example: STT fails and TTS loads; the loop runs
        // the full 10 s and then sets true.
        _ready.value = sttEngine.isReady || ttsEngine.isReady
    }

    /**
     * STT model switch. A blank id unloads the current model.
     * Skips reload when already on this model and the recognizer is loaded;
     * otherwise the current engine is released before the new one is loaded.
     */
    fun loadSttModel(id: String) {
        // Holding the engine lock keeps a concurrent load from interleaving release and init.
        synchronized(sttEngine.lock) {
            if (id.isBlank()) {
                sttEngine.release()
                return
            }
            // Already loaded — no-op.
            if (sttEngine.currentId == id && sttEngine.isReady) return
            // Release comes before the disk check, so asking for a missing id leaves no model
            // loaded.
            sttEngine.release()
            if (!sttEngine.store.exists(id)) {
                Log.w("SherpaSTT", "Model not on disk: $id")
                return
            }
            // Layouts are tried in order: transducer (streaming, online), then NeMo CTC, then
            // Moonshine (both offline). The first match wins.
            val trans = sttEngine.store.transducer(id)
            if (trans != null) {
                sttEngine.isOffline = false
                sttEngine.initOnline(id, trans)
                return
            }
            val nemo = sttEngine.store.nemo(id)
            if (nemo != null) {
                sttEngine.initOffline(id, "NeMo CTC", nemo)
                return
            }
            val moon = sttEngine.store.moonshine(id)
            if (moon != null) {
                val moonCfg = OfflineMoonshineModelConfig(
                    preprocessor = "",
                    encoder = moon.encoder,
                    uncachedDecoder = "",
                    cachedDecoder = "",
                    mergedDecoder = moon.mergedDecoder
                )
                sttEngine.initOffline(id, "Moonshine", moonCfg)
                return
            }
            Log.e("SherpaSTT", "No supported STT layout for $id")
        }
    }

    /**
     * Ensure a TTS model is loaded. Safe to call while another thread speaks or inits:
     * it synchronizes on the engine; if [id] is already current and ready, it no-ops.
     * A blank [id] unloads the current model.
     * Initialization tries **XNNPACK** first, then **CPU** if XNNPACK fails to init.
     */
    fun loadTtsModel(id: String): Boolean {
        return synchronized(ttsEngine.lock) {
            if (id.isBlank()) {
                ttsEngine.release()
                return@synchronized false
            }
            if (ttsEngine.currentId == id && ttsEngine.tts != null) {
                return@synchronized true
            }
            ttsEngine.release()
            if (!ttsEngine.store.exists(id)) {
                Log.w("SherpaTTS", "TTS model not on disk: $id")
                return@synchronized false
            }
            // VITS files are looked up only when no Kitten bundle exists, so Kitten wins if both
            // are present.
            val kitten = ttsEngine.store.kitten(id)
            val vits = if (kitten == null) ttsEngine.store.vits(id) else null
            if (kitten == null && vits == null) {
                Log.e("SherpaTTS", "Not Kitten or VITS/Piper bundle: $id")
                return@synchronized false
            }
            // Example: 8 cores gives 4 threads; 1 core gives 2.
            val numThreads = Runtime.getRuntime().availableProcessors().coerceIn(2, 4)
            val providerOrder = listOf("xnnpack", "cpu")
            var lastErr: Throwable? = null
            // Each provider gets its own config and init attempt; the first that constructs
            // without throwing is kept and the method returns true.
            for (provider in providerOrder) {
                val modelConfig = when {
                    kitten != null -> OfflineTtsModelConfig(
                        kitten = OfflineTtsKittenModelConfig(
                            model = kitten.model,
                            voices = kitten.voices,
                            tokens = kitten.tokens,
                            dataDir = kitten.dataDir,
                            lengthScale = 1.0f
                        ),
                        numThreads = numThreads,
                        debug = false,
                        provider = provider
                    )
                    else -> {
                        val vitsFiles = vits!!
                        OfflineTtsModelConfig(
                            vits = OfflineTtsVitsModelConfig(
                                model = vitsFiles.model,
                                lexicon = vitsFiles.lexicon,
                                tokens = vitsFiles.tokens,
                                dataDir = vitsFiles.dataDir,
                                dictDir = vitsFiles.dictDir,
                                noiseScale = 0.45f,
                                noiseScaleW = 0.65f,
                                lengthScale = 1.0f
                            ),
                            numThreads = numThreads,
                            debug = false,
                            provider = provider
                        )
                    }
                }
                // maxNumSentences = 1 makes each generate call treat the whole input as a single
                // sentence batch.
                val ttsConfig = OfflineTtsConfig(
                    model = modelConfig,
                    ruleFsts = "",
                    ruleFars = "",
                    maxNumSentences = 1,
                    silenceScale = 0.08f
                )
                try {
                    ttsEngine.tts = OfflineTts(config = ttsConfig)
                    ttsEngine.currentId = id
                    // The sample rate comes from the loaded model, so playback follows whichever
                    // bundle is current.
                    ttsEngine.sampleRate = ttsEngine.tts!!.sampleRate()
                    return@synchronized true
                } catch (e: Throwable) {
                    lastErr = e
                    Log.w("SherpaTTS", "TTS init failed provider=$provider — trying next", lastErr)
                }
            }
            Log.e("SherpaTTS", "TTS init failed for all providers", lastErr)
            // After every provider fails, the engine is left explicitly empty and the call returns
            // false.
            ttsEngine.tts = null
            ttsEngine.currentId = null
            false
        }
    }

    fun initVad(): Boolean {
        // Persona values are clamped before use. Example: a threshold of 0.9 becomes 0.8, and a
        // minimum silence of 3.0 becomes 2.5.
        val cfg = personaStore.current()
        val threshold = cfg.vadThreshold.coerceIn(0.30f, 0.80f)
        val minSilence = cfg.vadMinSilence.coerceIn(0.40f, 2.50f)
        return synchronized(vadEngine.lock) {
            // A detector built with the same clamped values is reused; any change in either value
            // rebuilds it.
            if (vadEngine.vad != null && vadEngine.threshold == threshold && vadEngine.minSilence == minSilence) {
                return@synchronized true
            }
            if (vadEngine.vad != null) {
                runCatching { vadEngine.vad?.release() }
                vadEngine.vad = null
            }
            val dir = vadEngine.store.modelDir("silero-vad")
            val modelFile = File(dir, "silero_vad.onnx")
            // A model file under 10,000 bytes is treated as missing, and no detector is built.
            if (!modelFile.isFile || modelFile.length() < 10_000L) {
                Log.w("SherpaVad", "Silero VAD model missing: ${modelFile.absolutePath}")
                return@synchronized false
            }
            runCatching {
                val sileroCfg = SileroVadModelConfig(
                    model = modelFile.absolutePath,
                    threshold = threshold,
                    minSilenceDuration = minSilence,
                    minSpeechDuration = 0.25f,
                    maxSpeechDuration = 15.0f,
                    windowSize = 512
                )
                // A window of 512 samples at 16000 Hz is 32 ms.
                vadEngine.vad = Vad(
                    config = VadModelConfig(
                        sileroVadModelConfig = sileroCfg,
                        sampleRate = 16000,
                        numThreads = 1,
                        provider = "cpu",
                        debug = false
                    )
                )
                vadEngine.threshold = threshold
                vadEngine.minSilence = minSilence
            }.onFailure {
                Log.e("SherpaVad", "Silero VAD init failed", it)
                vadEngine.vad = null
                vadEngine.threshold = null
                vadEngine.minSilence = null
                return@synchronized false
            }
            true
        }
    }

    suspend fun speak(text: String, speakerId: Int? = null, volume: Float? = null, speed: Float? = null) {
        if (text.isBlank()) { Log.w("AudioPipeline", "speak skipped: blank text"); return }
        // The channel is unlimited, so send never suspends. Closing it lets streamSpeech's loop
        // end after this single sentence.
        val chan = Channel<String>(Channel.UNLIMITED)
        // Returns only after the launched streamSpeech has finished or been skipped.
        coroutineScope {
            launch { streamSpeech(chan, speakerId, volume, speed) }
            chan.send(text)
            chan.close()
        }
    }

    suspend fun streamSpeech(
        source: Channel<String>,
        speakerId: Int?,
        volume: Float?,
        speed: Float?
    ) {
        // The mutex is held until the source channel ends, so a second caller waits for the whole
        // earlier utterance, not just one sentence.
        speakLock.withLock {
            // The id is taken inside the lock, so during the loop it changes only through
            // increments made outside this lock, such as cancelRequests().
            val requestId = requestCount.incrementAndGet()

            if (!ttsEngine.isReady) {
                // Waits for the TTS engine alone; speech does not need STT.
                withTimeoutOrNull(90_000L) { while (!ttsEngine.isReady) delay(100) }
            }
            if (!ttsEngine.isReady) {
                Log.e("AudioPipeline", "Sherpa TTS not ready — skipping speak (no system fallback)")
                // Drain the queued sentences unspoken
                for (sentence in source) {
                }
                return
            }

            // Explicit arguments override the saved settings; each setting is read once for the
            // whole utterance.
            val sid = speakerId ?: settings.speakerIdFlow.first()
            val volumeSetting = volume ?: settings.ttsVolumeFlow.first()
            val speedSetting = speed ?: settings.ttsSpeedFlow.first()

            // Volume is clamped to 0.2..1.0 (1.3 becomes 1.0), and speed to 0.8..1.5 (0.5 becomes
            // 0.8).
            player.volume = volumeSetting.coerceIn(0.2f, 1.0f)
            player.speed = speedSetting.coerceIn(0.8f, 1.5f)

            coroutineScope {
                for (sentence in source) {
                    // A newer request or cancelRequests() supersedes this one
                    if (requestCount.get() != requestId) break
                    // Receives player.volume and player.speed as read back after they are set
                    // above.
                    ttsEngine.speak(sentence, sid, player.volume, player.speed)
                }
            }
        }
    }

    fun stop() {
        // Stops the microphone, cancels the recording job and clears the recognizer stream. It
        // does not touch speech output.
        audioInput.stop()
        listenJob?.cancel()
        sttEngine.reset()
    }

    // Manual audio-out cancel helper.
    fun cancelRequests() {
        // Bump the request id so in-flight speech stops; voice params are kept.
        requestCount.incrementAndGet()
        // Releasing the player stops output immediately; the loop in streamSpeech then breaks at
        // its next sentence check.
        player.release()
    }
}
