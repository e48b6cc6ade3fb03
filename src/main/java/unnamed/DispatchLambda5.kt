/*
 * Callback that hides index 0 on target, then passes message to onChange.
 */
package unnamed

class DispatchLambda5(
    val target: IndexState,
    val onChange: (MessageState) -> Unit,
    val message: MessageState
) : () -> Unit {
    override fun invoke() {
        target.hideAt(0)
        onChange(message)
    }
}
