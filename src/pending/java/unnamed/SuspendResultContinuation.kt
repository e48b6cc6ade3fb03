/*
 * Returns the payment callbacks' fetchResult, called with null.
 */
package unnamed

public class SuspendResultContinuation(
    private val callbacks: PaymentCallbacks
) {
    public suspend operator fun invoke(): Any = callbacks.fetchResult(null)
}
