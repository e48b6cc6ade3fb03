package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Emits into [collector] everything that [mapper] produces in the current scope. */
class StateMapCollector(
    private val collector: FlowCollector,
    private val mapper: StateMapper,
) {
    suspend fun CoroutineScope.collect() {
        // The flag passed as true is a fixed argument of emitAllFrom; the mapper produces its
        // output inside this receiver scope.
        collector.emitAllFrom(mapper.produce(this), true)
    }
}
