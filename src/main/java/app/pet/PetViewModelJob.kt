package app.pet

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The job PetViewModel launches on its scope: follows the brain's pet state while the model lives. */
class PetViewModelJob(private val owner: PetViewModel, completion: Continuation<Unit>?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Unit = {
            (owner.petBrain.petState as Flow<Any?>).collect(NoOpCollector.INSTANCE as FlowCollector<Any?>)
        }
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}
