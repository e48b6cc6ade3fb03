/*
 * Sets the target flag to true once the source stops loading with an error.
 */
package unnamed

class FlowSyncCoroutine(
    private val sourceState: MutableState<OutboundFormUstate>,
    private val targetFlow: MutableState<Boolean>
) {
    fun sync() {
        if (!sourceState.value.isLoading && sourceState.value.error != null) {
            targetFlow.value = true
        }
    }
}
