package app.llm

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Loads the LLM in the background, so the first reply does not wait for it. */
class EngineWarmup(
    private val scope: CoroutineScope,
    private val runner: LlmRunner,
) {
    fun start(reason: String): Job = scope.launch {
        try {
            runner.generate()
            Log.i(TAG, "Engine warm ($reason) on ${runner.backend}")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "Warm-up failed ($reason)", e)
        }
    }

    private companion object {
        const val TAG = "EngineWarmup"
    }
}
