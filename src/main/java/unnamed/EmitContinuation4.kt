package unnamed

class EmitContinuation4(val collector: EmittingCollector) {
    suspend fun execute() {
        // Emits null as a signal value, not as data.
        collector.emit(null)
    }
}
