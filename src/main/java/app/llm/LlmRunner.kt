package app.llm

import android.content.Context
import android.os.SystemClock
import android.util.Log
import app.audio.ModelManager
import com.google.ai.edge.litertlm.Backend
import com.google.ai.edge.litertlm.Conversation
import com.google.ai.edge.litertlm.Engine
import com.google.ai.edge.litertlm.EngineConfig
import com.google.ai.edge.litertlm.Message
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The LiteRT-LM runner (ServiceFactory's llm.LlmRunner): loads the installed model once, on GPU
 * until a reload moves it to CPU, and streams one reply out of a conversation.
 */
class LlmRunner(private val context: Context, private val modelManager: ModelManager) {

    /** The backend the engine is (or will be) loaded on; TextStreamHandler logs it. */
    class Config {
        @JvmField var backend: Backend = Backend.GPU
    }

    @JvmField val config = Config()

    val backend: Backend get() = config.backend

    private val engineLock = Mutex()
    private val warmLock = Mutex()
    private var engine: Engine? = null

    /** The engine, loaded on first use under the lock so concurrent callers share one load. */
    suspend fun initEngine(): Engine = engineLock.withLock {
        engine ?: withContext(Dispatchers.IO) {
            val model = File(modelManager.modelDir(MODEL_ID), MODEL_FILE)
            Log.i(TAG, "Loading ${model.name} on ${config.backend}")
            Engine(EngineConfig(model.path, config.backend)).also { it.initialize() }
        }.also { engine = it }
    }

    suspend fun load(): Engine = initEngine()

    /** Closes the loaded engine and loads the model again on CPU. */
    suspend fun reloadOnCpu(): Engine {
        engineLock.withLock {
            engine?.close()
            engine = null
            config.backend = Backend.CPU
        }
        return initEngine()
    }

    /** Warms the engine up: loads it if needed, one warm-up at a time. */
    suspend fun generate(): Engine = warmLock.withLock { initEngine() }

    // A cancellable warm-up (the method SendContinuation resumes): it loads the engine as generate
    // does.
    suspend fun sendCancellable(): Engine = generate()

    companion object {
        private const val TAG = "LlmRunner"
        const val MODEL_ID = "lfm2.5-1.2b-instruct"
        const val MODEL_FILE = "LFM2.5-1.2B-Instruct_int4_gpu.litertlm"

        private val thinkBlock = Regex("(?s)<think>.*?</think>")
        private val rolePrefix = Regex("^(?:assistant|model)\\s*:\\s*", RegexOption.IGNORE_CASE)

        /**
         * Sends [text] (or [message] when given) on [conversation] and collects the streamed parts
         * with TextStreamHandler, which passes every new cleaned reply to [callback]. Returns the
         * final reply, cleaned once more as a whole.
         */
        @JvmStatic
        suspend fun produceResponse(
            owner: LlmRunner,
            conversation: Conversation?,
            text: String?,
            message: Message?,
            label: String?,
            reuseSticky: Boolean,
            finalClean: Boolean,
            callback: (suspend (String) -> Unit)?,
        ): String {
            val rawReply = Ref.ObjectRef<Any?>()
            val streamed = Ref.ObjectRef<Any?>()
            val lastReply = Ref.ObjectRef<Any?>()
            rawReply.element = ""
            streamed.element = ""
            val onReply: suspend (String) -> Unit = callback ?: {}
            val handler: Any = TextStreamHandler(
                owner, rawReply, streamed, lastReply, Ref.BooleanRef(), SystemClock.elapsedRealtime(), reuseSticky,
                onReply as Function2<*, *, *>,
            )
            @Suppress("UNCHECKED_CAST")
            conversation!!.sendMessageAsync(message ?: Message.user(text ?: ""))
                .collect(handler as FlowCollector<Message>)
            if (label != null) Log.d(TAG, "$label: ${(streamed.element as String).length} chars streamed")
            return extractReply(rawReply.element as String, finalClean)
        }

        /** Folds one streamed part into the text so far: a part that repeats it whole replaces it. */
        @JvmStatic
        fun mergeChunk(owner: LlmRunner, acc: String?, chunk: String): String {
            val current = acc ?: ""
            return if (current.isNotEmpty() && chunk.startsWith(current)) chunk else current + chunk
        }

        /**
         * The reply in [raw]: without thinking blocks and a leading role label. While streaming
         * ([complete] false), text after an unclosed <think> is not reply yet.
         */
        @JvmStatic
        fun extractReply(raw: String, complete: Boolean): String {
            var text = raw.replace(thinkBlock, "")
            val open = text.indexOf("<think>")
            if (open >= 0) text = if (complete) text.replace("<think>", "") else text.substring(0, open)
            return text.trim().replace(rolePrefix, "").trim()
        }

        @JvmStatic
        fun logFirstToken(preview: String) {
            Log.d(TAG, "First token: $preview")
        }
    }
}
