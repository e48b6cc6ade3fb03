package unnamed

/**
 * Payment project types that no file holds, written from their callers with only what
 * the callers use.
 */

/**
 * An item of the cart as `unnamed/InvokeWithItemLambda.kt` holds it: the value that lambda hands
 * back to its callback. That file uses it only as a type and reads nothing from it.
 */
interface CartItem

/**
 * The checkout-intent payment's view model as `unnamed/OwnerContinuation2.kt` holds it: it confirms
 * the payment with five optional arguments (that caller leaves them all null) and answers a Result.
 * No file shows how the confirmation is made, so it stays abstract.
 */
interface CheckoutIntentPaymentViewModel {
    suspend fun confirm(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?): Result<Any?>
}
