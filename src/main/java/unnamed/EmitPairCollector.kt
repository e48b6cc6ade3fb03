package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The emitted pair is a Resource.Loading with a null payload and a null second value.
 */
class EmitPairCollector(val collector: FlowCollector<Any>) {
    suspend fun run() {
        collector.emit(Pair(Resource.Loading(null), null))
    }
}
