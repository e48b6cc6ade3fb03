package unnamed

import kotlinx.coroutines.CoroutineScope

/** Emits into [collector] everything that [mapper] produces in the current scope. */
class StateMapCollector(
    private val collector: FlowCollector2,
    private val mapper: StateMapper,
) {
    suspend fun CoroutineScope.collect() {
        // The flag passed as true is a fixed argument of emitAllFrom; the mapper produces its
        // output inside this receiver scope.
        collector.emitAllFrom(mapper.produce(this), true)
    }
}
