package app.session

import app.frame.FrameClocks
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

/**
 * Waits for the next frame, then forwards every update of the owner's state to [state].
 */
class ViewStateWatchJob(
    private val owner: ViewOwner,
    private val state: ViewState,
) {
    suspend fun watch(scope: CoroutineScope) {
        // Collection starts only after one frame; a null current state means nothing is forwarded.
        FrameClocks.of(coroutineContext).awaitFrame { }
        owner.currentState()?.collect { value ->
            state.notify(value)
        }
    }
}
