package app.pet

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The job the overlay launches on the brain's scope for typed text: the text becomes the prompt, then the brain processes it. */
class PromptCoroutine(private val brain: PetBrain, private val text: String, completion: Continuation<Unit>?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Any? = {
            brain.textState.value = text
            brain.process()
        }
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }
}
