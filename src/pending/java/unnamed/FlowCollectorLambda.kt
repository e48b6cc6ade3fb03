/*
 * Each call collects the source flow into a ThrottledCollector built around the emission scope
 * passed to that call.
 */
package unnamed

class FlowCollectorLambda(val flow: SourceFlow) : suspend (EmissionScope) -> Unit {

    override suspend fun invoke(p1: EmissionScope) {
        flow.collect(ThrottledCollector(p1, 0))
    }
}
