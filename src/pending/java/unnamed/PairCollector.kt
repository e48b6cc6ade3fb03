/*
 * Passes each collected pair's two halves to the processor, after the initial state's params cast
 * to ActionParams.
 */
package unnamed

class PairCollector(
    private val collector: Processor,
    private val initial: ActionState
) {
    suspend fun collect(value: Pair<ActionContext, Any?>) {
        collector.process(
            initial.params as ActionParams,
            value.first,
            value.second
        )
    }
}
