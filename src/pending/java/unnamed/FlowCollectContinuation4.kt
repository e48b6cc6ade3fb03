/*
 * Collects the source flow by passing null to its collect.
 */
package unnamed

class FlowCollectContinuation4(private val source: SourceFlow) {
    suspend operator fun invoke() {
        source.collect(null)
    }
}
