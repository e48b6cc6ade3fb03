/*
 * Calls the owner's confirm with all five arguments null and returns its Result.
 */
package unnamed

class OwnerContinuation2(
    private val owner: CheckoutIntentPaymentViewModel,
) {
    suspend operator fun invoke(): Result<Any?> {
        return owner.confirm(null, null, null, null, null)
    }
}
