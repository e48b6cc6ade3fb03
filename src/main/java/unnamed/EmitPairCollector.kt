package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The emitted pair is a LoadingEvent with a null payload and a null second value.
 */
class EmitPairCollector(val collector: FlowCollector<Any>) {
    suspend fun run() {
        collector.emit(Pair(LoadingEvent(null), null))
    }
}
