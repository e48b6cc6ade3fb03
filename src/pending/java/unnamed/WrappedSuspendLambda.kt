package unnamed

class WrappedSuspendLambda(
    private val block: suspend FlowCollector2.() -> Any?,
) {

    suspend operator fun invoke(holder: FlowCollector2) {
        // Wraps the block so that it runs against this holder inside the scope the runner
        // supplies.
        val directive: suspend IOScope.() -> Unit = ProduceAndEmitLambda(holder = holder, block = block)
        CoroutineRunner.runInScope(directive)
    }
}
