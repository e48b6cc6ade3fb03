package unnamed

/**
 * The emitted pair is a LoadingEvent with a null payload and a null second value.
 */
class EmitPairCollector(val collector: FlowCollector2<Any>) {
    suspend fun run() {
        collector.emit(Pair(LoadingEvent(null), null))
    }
}
