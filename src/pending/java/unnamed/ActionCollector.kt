package unnamed

class ActionCollector(
    private val callback: (Any?) -> Unit
) {
    suspend fun collect(state: CollectScope) {
        state.collect(StateCollectingLambda(callback, null))
    }
}
