package app.audio

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/**
 * Has no timeout of its own. listenForVoice bounds it with withTimeoutOrNull.
 */
internal suspend fun CoroutineScope.awaitSignal(done: CompletableDeferred<Boolean>): Boolean {
        // Wait for voice to be detected
        return done.await()
    }
