package app.chat

import app.memory.FlushCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The memory screen's clear-all (its Clear button and its top-bar action, ClearMemoriesAction): launched
 * on the view model's scope as a coroutine block, built as (viewModel, null). Forgets everything
 * through the pipeline's FlushCoroutine.
 */
class ClearMemoriesCoroutine(private val viewModel: MemoryViewModel, completion: Continuation<Unit>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Unit = { FlushCoroutine(viewModel.memoryPipeline).invoke() }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}
