/*
 * Suspends until the given deferred completes, then returns its value.
 */
package app.audio

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

private suspend fun <T> CoroutineScope.awaitResult(result: CompletableDeferred<T>): T {
    return result.await()
}
