package unnamed

/**
 * Holds one payment; every invocation submits that same payment through spec.
 */
internal class SuspendCallLambda(
    private val spec: DragBorder,
    private val payment: PendingPayment
) {
    suspend operator fun invoke() {
        spec.submitPendingPayment(payment = payment)
    }
}
