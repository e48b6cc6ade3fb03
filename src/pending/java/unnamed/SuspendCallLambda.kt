/*
 * Holds one pending payment and, when invoked, passes it to submitPendingPayment on the stored
 * interaction source.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

internal class SuspendCallLambda(
    private val spec: MutableInteractionSource,
    private val payment: PendingPayment
) {
    suspend operator fun invoke() {
        spec.submitPendingPayment(payment = payment)
    }
}
