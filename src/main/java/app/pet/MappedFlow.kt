package app.pet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** [upstream] with each value passed through MappingCollector case [caseIndex] (a Flow.map). */
class MappedFlow(private val upstream: a5.A_2, private val caseIndex: Int) : a5.A_2 {
    @Suppress("UNCHECKED_CAST")
    suspend fun collect(collector: FlowCollector<Any>) {
        (upstream as Flow<Any>).collect(MappingCollector(collector, caseIndex))
    }
}
