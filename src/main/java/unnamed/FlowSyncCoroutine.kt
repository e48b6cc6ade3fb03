package unnamed
import androidx.compose.runtime.MutableState as ObservableState

class FlowSyncCoroutine(
    private val sourceState: ObservableState<OutboundFormUstate>,
    private val targetFlow: ObservableState<Boolean>
) {
    /**
     * Sets the target to true only when loading is finished and an error is present; it never
     * resets it to false.
     */
    fun sync() {
        if (!sourceState.value.isLoading && sourceState.value.error != null) {
            targetFlow.value = true
        }
    }
}
