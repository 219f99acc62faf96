package app.pet

import android.os.SystemClock
import app.audio.AudioPipeline
import app.launcher.AppIntentFactory
import app.launcher.LaunchRequest
import app.llm.ConversationManager
import app.memory.IndexCoroutine
import app.memory.MemoryPipeline
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/** The jobs written against the voice service (RunSessionJob, ApplyPersonaJob) run on the brain. */
typealias VoiceService = PetBrain

/**
 * The pet's state machine: turns that listen through [audioPipeline], reply through [assistant]
 * (the chat history and its LLM session), speak the reply sentence by sentence with the stored
 * persona, and open an app when the reply asks for one. Each answered turn is remembered through
 * [memory]. Its flows feed PetViewModel and the overlay.
 */
class PetBrain(
    @JvmField val appIntents: AppIntentFactory,
    @JvmField val audioPipeline: AudioPipeline,
    @JvmField val assistant: ConversationManager,
    @JvmField val personaStore: PersonaStore,
    @JvmField val expressionStore: ExpressionStore,
    @JvmField val memory: MemoryPipeline,
) {
    private val brainScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The brain's scope; the overlay launches typed prompts on it. */
    @JvmField val scope: CoroutineScope = brainScope

    private val panel = MutableStateFlow<UiEvent>(IdleEvent)
    private val prompt = MutableStateFlow("")
    private val reply = MutableStateFlow("")
    private val state = MutableStateFlow<PetState>(Settling(PetExpression.SLEEPING, ""))

    /** What the voice panel shows (a UiEvent). */
    @JvmField val panelState: MutableStateFlow<UiEvent> = panel
    @JvmField val panelEvents: StateFlow<UiEvent> = panel.asStateFlow()

    /** The user's words: the transcript, or the typed text. */
    @JvmField val textState: MutableStateFlow<String> = prompt
    @JvmField val prompts: StateFlow<String> = prompt.asStateFlow()

    /** The pet's reply. */
    @JvmField val replyState: MutableStateFlow<String> = reply
    @JvmField val replies: StateFlow<String> = reply.asStateFlow()

    /** Thinking, Speaking, Settling (or hidden). */
    @JvmField val petState: MutableStateFlow<PetState> = state

    @JvmField val timingMetrics = TimingMetrics()
    @JvmField val turnGate = TurnGate()
    @JvmField val modelWait = ModelWait(audioPipeline)

    /** Playback of the current reply. */
    @JvmField var replyJob: Job? = null

    /** The typed prompt's job (the overlay sets it). */
    @JvmField var promptJob: Job? = null

    /** The turn that runs now, and the turn loop that owns the turns. */
    @JvmField var turnJob: Job? = null
    @JvmField var turnLoop: Job? = null

    val speechOutput: AudioPipeline get() = audioPipeline

    /** Starts a turn loop in place of the running one: listen, reply, go on or halt as each turn says. */
    fun startTurns(): Job {
        turnLoop?.cancel()
        val loop = brainScope.launch(start = CoroutineStart.LAZY) { turnLoopCoroutine(this) }
        turnLoop = loop
        loop.start()
        return loop
    }

    suspend fun runTurn(forced: Boolean, metrics: TimingMetrics): TurnResult = runStep(this, forced, metrics)

    /** The user's typed prompt (textState) as one turn. */
    suspend fun process(): Any? {
        val text = prompt.value.trim()
        if (text.isEmpty()) return null
        return generate(text, timingMetrics)
    }

    /**
     * Replies to [text]: the assistant's reply is spoken sentence by sentence as it streams
     * (RunSessionJob, ApplyPersonaJob), an app opens when the reply asks for one, and the pet
     * settles once the speech has played. Returns the reply, empty when there was none.
     */
    suspend fun generate(text: String?, metrics: TimingMetrics?): String {
        val userText = text ?: return ""
        val m = metrics ?: timingMetrics
        val started = AtomicBoolean(false)
        // A new reply: SpeakStartJob shows the first sentence until the reply is in.
        reply.value = ""
        turnGate.reset()
        val channel = turnGate.channel
        val playback = brainScope.launch { ApplyPersonaJob(this@PetBrain, channel).run() }
        replyJob = playback
        val llmStart = SystemClock.elapsedRealtime()
        val answer = try {
            RunSessionJob(this, userText, started, Ref.ObjectRef<Any?>(), AtomicBoolean(false), channel).run() as String
        } finally {
            turnGate.close()
        }
        m.llmMs = SystemClock.elapsedRealtime() - llmStart
        if (answer.isBlank()) {
            playback.cancel()
            fallback()
            return ""
        }
        memory.scope.launch { IndexCoroutine(memory, userText, answer).invoke() }
        reply.value = answer
        panel.value = ReplyEvent(answer)
        val request = LaunchRequest.find(answer)
        if (request != null) {
            withContext(Dispatchers.Main.immediate, SearchLaunchJob(this, request, null) as suspend CoroutineScope.() -> Any?)
        }
        val ttsStart = SystemClock.elapsedRealtime()
        waitFor(playback, 120_000L)
        m.ttsMs = SystemClock.elapsedRealtime() - ttsStart
        state.value = Settling(PetExpression.SLEEPING, answer)
        expressionStore.setExpression(PetExpression.SLEEPING)
        return answer
    }

    /** Waits up to [delayMs] for [job] to end; false on timeout. */
    suspend fun waitFor(job: Job?, delayMs: Long): Boolean =
        withTimeoutOrNull(delayMs) { job?.join(); true } ?: false

    /** The reply started speaking: the pet stops listening. */
    fun stopListening() {
        audioPipeline.stop()
    }

    /** A turn failed: the panel says so and the pet settles. */
    fun fallback() {
        panel.value = FailureEvent("Sorry, I could not answer that.")
        state.value = Settling(PetExpression.SLEEPING, "")
        expressionStore.setExpression(PetExpression.SLEEPING)
    }

    /** The turn loop ended: a listening or loading status gives way to the idle panel. */
    fun finishTurns() {
        val shown = panel.value
        if (shown == ListeningEvent || shown == LoadingEvent) panel.value = IdleEvent
        expressionStore.setExpression(PetExpression.SLEEPING)
    }

    /** Cancels the typed prompt's job. */
    fun cancelPromptJob() {
        promptJob?.cancel(null)
        promptJob = null
    }

    /** Cancels the turn loop, its turn and the typed prompt. */
    fun cancelPending() {
        turnLoop?.cancel()
        turnLoop = null
        turnJob?.cancel()
        cancelPromptJob()
    }

    companion object {
        /**
         * One turn: waits for the voice models when they are not ready, listens, and replies to
         * what it heard. Nothing heard continues the loop only on the forced (first) turn.
         */
        @JvmStatic
        suspend fun runStep(brain: PetBrain, forced: Boolean, metrics: TimingMetrics?): TurnResult {
            val m = metrics ?: brain.timingMetrics
            if (!brain.audioPipeline.readyState.value) {
                brain.panel.value = LoadingEvent
                brain.awaitModels()
            }
            brain.panel.value = ListeningEvent
            brain.prompt.value = ""
            brain.reply.value = ""
            val listenStart = SystemClock.elapsedRealtime()
            val heard = brain.audioPipeline.listenAndTranscribe(0L)
            m.listenMs = SystemClock.elapsedRealtime() - listenStart
            if (heard.isBlank()) return if (forced) TurnResult.CONTINUE else TurnResult.REPLIED_OR_HALTED
            brain.prompt.value = heard
            brain.generate(heard, m)
            return TurnResult.REPLIED_OR_HALTED
        }
    }
}

/** The channel a turn's sentences go to playback through; closing it ends the playback. */
class TurnGate {
    @Volatile var channel: Channel<String> = Channel(Channel.UNLIMITED)
        private set

    fun close() {
        channel.close()
    }

    fun reset() {
        channel = Channel(Channel.UNLIMITED)
    }
}

/** Waits (up to the given time) for the voice models (awaitModels). */
class ModelWait(private val pipeline: AudioPipeline) {
    suspend fun await(timeoutMs: Long) = pipeline.awaitReady(timeoutMs)
}
