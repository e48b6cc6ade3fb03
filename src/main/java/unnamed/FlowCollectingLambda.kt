package unnamed

class FlowCollectingLambda(
    private val flow: id3,
    private val collector: mm8,
) {
    /**
     * Suspends until the flow completes or the caller is cancelled.
     */
    suspend fun run() {
        flow.collect(collector)
    }
}
