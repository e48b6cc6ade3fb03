/*
 * Passes each pair's key and value to the processor, run within the controller's current drag
 * scope.
 */
package unnamed

class PairCollector2(
    private val processor: ValueProcessor,
    private val controller: AnimationController
) {
    suspend operator fun invoke(pair: Pair<PairKey, Any?>) {
        val query = pair.first
        val scope = controller.dragScope
        with(processor) { scope.process(query, pair.second) }
    }
}
