package app.audio

import app.feedback.PetConstants
import com.k2fsa.sherpa.onnx.OfflineTts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * The sherpa-onnx text-to-speech engine ([tts], loaded by AudioPipeline.loadTtsModel from
 * [store]); [speak] synthesizes one sentence and plays it through its [player].
 */
class TtsEngine(@JvmField val store: ModelManager) {
    @JvmField val lock = Any()
    var currentId: String? = null
    var tts: OfflineTts? = null
    var sampleRate: Int = 0
    @JvmField val player = AudioTrackHolder()

    val isReady: Boolean get() = tts != null

    fun synthesize(text: String, sid: Int, speed: Float): FloatArray? = synchronized(lock) {
        tts?.generate(text, sid, speed)?.samples
    }

    /** A synthesis whose audio is not played (warm-up). */
    fun generate(text: String, sid: Int) {
        synthesize(text, sid, 1.0f)
    }

    /** Speaks [text] with speaker [sid] at [volume] and [speed]; returns when it has played. */
    suspend fun speak(text: String, sid: Int, volume: Float, speed: Float) {
        val samples = withContext(Dispatchers.Default) { synthesize(text, sid, speed) } ?: return
        player.volume = volume
        val chan = Channel<FloatArray>(1)
        chan.send(samples)
        chan.close()
        player.play(chan, sampleRate)
    }

    fun reset() = player.release()

    fun release() {
        synchronized(lock) {
            tts?.release()
            tts = null
            currentId = null
            sampleRate = 0
        }
    }
}

/** Where the streaming TTS cuts text into sentences: after . ! or ? and whitespace (SentenceEmitter's rule). */
object SentenceSplitter {
    @JvmField val regex = Regex("(?<=[.!?])\\s+")
}

/** The logging switch that ChunkSynthesizer reads where it builds its first-audio log fields. */
object AppController {
    @JvmField val loggingEnabled = PetConstants.logLevel != 0
}

/** FloatArray's twin of the standard Array?.isNullOrEmpty, which ChunkSynthesizer calls on samples. */
@OptIn(ExperimentalContracts::class)
internal fun FloatArray?.isNullOrEmpty(): Boolean {
    contract { returns(false) implies (this@isNullOrEmpty != null) }
    return this == null || isEmpty()
}
