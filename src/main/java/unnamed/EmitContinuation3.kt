package unnamed

/**
 * Emits a single null value into the collector and nothing else.
 */
suspend fun EmitContinuation3(collector: ValueEmitter) {
    collector.emit(null)
}
