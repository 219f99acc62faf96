package app.pet

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The job that PersonaStore launches from its constructor (a coroutine block, built as
 * `(store, null)`): publishes the stored persona, and again on every change of the settings.
 */
class PersonaInitJob(private val owner: PersonaStore, completion: Continuation<Unit>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Unit = { owner.store.data.collect { owner.savePersona() } }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}
