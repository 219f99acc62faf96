/*
 * Adapts controller.submit(item) to the two-argument function form a coroutine launcher calls,
 * ignoring the first argument.
 */
package app.service

import app.data.DataItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The job VoiceInputAction kind 2 launches: the controller takes the item. */
class ControllerTask(
    private val controller: ServiceController,
    private val item: DataItem,
    completion: Continuation<Unit>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Unit = { controller.submit(item) }
        // Runs submit on the given continuation until its first suspension, returning the
        // suspension marker or the finished result.
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }
}
