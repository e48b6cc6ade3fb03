/*
 * Sends RefreshStatus.Default to the sink only while the current form state is not valid.
 */
package unnamed

class ApplyDefaultDisplayLambda(
    val sink: UiEventSink,
    val stateFlow: MutableState<Any?>,
) {
    suspend operator fun invoke() {
        if (!(stateFlow.value as FormState).isValid) {
            sink.send(RefreshStatus.Default)
        }
    }
}
