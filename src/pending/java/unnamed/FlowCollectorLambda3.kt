/*
 * Collects sourceFlow through EventSources.collect and forwards each event to collector through a
 * SinkForwarder.
 */
package unnamed

class FlowCollectorLambda3(
    private val sourceFlow: EventSource,
    private val collector: EventSink,
) {
    suspend operator fun invoke() {
        EventSources.collect(sourceFlow, null, SinkForwarder(collector, 1))
    }
}
