/*
 * Builds a flow from a SourceLambda over source and collects it with a collector that gets the
 * emitter scope, source and visible state, suspending until collection ends.
 */
package unnamed

class CollectFlowLambda5(
    private val source: FloatingAnimatable,
    private val visibleState: MutableState<Any?>
) : suspend (EmitterScope) -> Unit {
    override suspend fun invoke(scope: EmitterScope) {
        val srcFlow = SnapshotStateFactory.snapshotFlow(SourceLambda(source, 0))
        val collector = SnapshotStateFactory(scope, source, visibleState)
        srcFlow.collect(collector)
    }
}
