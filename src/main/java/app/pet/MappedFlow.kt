package app.pet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** [upstream] with each value passed through MappingCollector case [caseIndex] (a Flow.map). */
class MappedFlow(private val upstream: Flow<*>, private val caseIndex: Int) : Flow<Any> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any>) {
        (upstream as Flow<Any>).collect(MappingCollector(collector, caseIndex))
    }
}
